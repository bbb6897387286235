package app.playback

import android.net.Uri
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request

/**
 * Checks that a source can be played before it is loaded: "ok" when it answers (the URL is then
 * the one redirects ended at), "unsupported" for a scheme the player cannot read, "offline" when
 * the request fails or the server refuses it.
 */
internal class ResolveUrlAction(
    private val urlRef: Ref.ObjectRef<String?>,
    private val headersRef: Ref.ObjectRef<Map<String, String>?>,
    private val cacheEnabled: Boolean,
) {
    fun run(): String {
        val url = urlRef.element ?: return "unsupported"
        when (Uri.parse(url).scheme?.lowercase()) {
            "file", "content" -> return "ok"
            "http", "https" -> {}
            else -> return "unsupported"
        }
        return try {
            val request = Request.Builder().url(url).head().build()
            SubtitleFormatter.createHttpClient(url, headersRef.element).newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    "offline"
                } else {
                    urlRef.element = response.request.url.toString()
                    "ok"
                }
            }
        } catch (e: IOException) {
            "offline"
        } catch (e: IllegalArgumentException) {
            "offline"
        }
    }
}
