package app.playback

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request

/** Asks the server what a source is: its type, its size and whether it can be read by ranges. */
internal class ProbeSourceAction(
    private val urlRef: Ref.ObjectRef<String?>,
    private val headersRef: Ref.ObjectRef<Map<String, String>?>,
) {
    class Result(val url: String, val mimeType: String, val length: Long, val acceptRanges: Boolean)

    /** A source that cannot be probed keeps its URL, with no type, an unknown size and no ranges. */
    fun run(): Result {
        val url = urlRef.element.orEmpty()
        return try {
            val request = Request.Builder().url(url).head().build()
            SubtitleFormatter.createHttpClient(url, headersRef.element).newCall(request).execute().use { response ->
                if (!response.isSuccessful) Result(url, "", -1L, false) else Result(
                    response.request.url.toString(),
                    response.header("Content-Type").orEmpty(),
                    response.header("Content-Length")?.toLongOrNull() ?: -1L,
                    response.header("Accept-Ranges").equals("bytes", ignoreCase = true),
                )
            }
        } catch (e: IOException) {
            Result(url, "", -1L, false)
        } catch (e: IllegalArgumentException) {
            Result(url, "", -1L, false)
        }
    }
}
