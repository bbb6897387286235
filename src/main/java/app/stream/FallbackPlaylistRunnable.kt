/*
 * Fallback step for when a page never requested its playlist: if nothing has been delivered yet
 * and a media/wrapper URL pair was captured, it builds browser-like request headers from the
 * wrapper URL. It then passes the media URL, the headers and all the shared refs, continuation,
 * handler and WebView to AnilibriaWebViewExtractor.deliverResult.
 */
package app.stream

import android.os.Handler
import android.webkit.WebView
import app.net.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FallbackPlaylistRunnable(
    private val pairRef: Ref.ObjectRef<Pair<String, String?>?>,
    private val doneRef: Ref.BooleanRef,
    private val resultRef: Ref.ObjectRef<StreamResult?>,
    private val continuation: CancellableContinuation<StreamResult?>,
    private val startedRef: Ref.BooleanRef,
    private val handler: Handler,
    private val webView: WebView,
) : Runnable {
    override fun run() {
        val pair = pairRef.element
        // Does nothing once the shared done flag is set or while no pair has been captured.
        if (!doneRef.element && pair != null) {
            val mediaUrl = pair.first
            val wrapperUrl = pair.second
            AppLogger.log("D", "NtvStreamExtractor", "Page never requested the playlist — using wrapper URL")
            val headers = LinkedHashMap<String, String?>()
            // Origin is derived from the wrapper page's scheme and host when it parses as a URL
            val origin = wrapperUrl?.toHttpUrlOrNull()?.let { url -> "${url.scheme}://${url.host}" }
            if (origin != null) {
                headers["Origin"] = origin
            }
            // Set even when wrapperUrl is null, because the map permits null values.
            headers["Referer"] = wrapperUrl
            headers["User-Agent"] =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
            AnilibriaWebViewExtractor.deliverResult(doneRef, resultRef, continuation, startedRef, handler, webView, mediaUrl, headers)
        }
    }
}
