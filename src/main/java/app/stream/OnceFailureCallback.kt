/*
 * Ignores the throwable; only the first call while done is unset marks it done and posts a
 * WebViewDestroyer to the handler.
 */
package app.stream

import android.os.Handler
import android.webkit.WebView
import kotlin.jvm.internal.Ref

class OnceFailureCallback(
    private val done: Ref.BooleanRef,
    private val handler: Handler,
    private val webView: WebView,
) : (Throwable) -> Unit {
    override fun invoke(_ignored: Throwable) {
        if (!done.element) {
            done.element = true
            handler.post(WebViewDestroyer(webView))
        }
    }
}
