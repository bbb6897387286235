package app.stream

import android.os.Handler
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/** The WebView stream extraction's end: hands the found playlist on once and frees the page. */
object AnilibriaWebViewExtractor {
    /**
     * Only the first result counts: it is kept in [resultRef], resumes [continuation] and posts
     * the WebView's destroy; later calls do nothing. Headers with no value are left out.
     */
    fun deliverResult(
        doneRef: Ref.BooleanRef,
        resultRef: Ref.ObjectRef<StreamResult?>,
        continuation: CancellableContinuation<StreamResult?>,
        startedRef: Ref.BooleanRef,
        handler: Handler,
        webView: WebView,
        mediaUrl: String,
        headers: Map<String, String?>,
    ) {
        if (doneRef.element) return
        doneRef.element = true
        val result = StreamResult(mediaUrl, headers.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        resultRef.element = result
        handler.post(WebViewDestroyer(webView))
        if (continuation.isActive) continuation.resume(result)
    }
}
