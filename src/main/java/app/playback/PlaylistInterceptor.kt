/*
 * OkHttp interceptor that rewrites small HLS playlist responses after the request proceeds,
 * passing master playlist lines through SwitchFunction(15) and replacing an octet-stream content
 * type with the HLS type.
 */
package app.playback

import app.callbacks.SwitchFunction
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class PlaylistInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val ct = response.header("Content-Type").orEmpty()
        val url = chain.request().url.toString()

        val body = response.body ?: return response
        // An unknown length reports -1, so such bodies are still rewritten; only bodies declaring
        // at least one mebibyte are skipped.
        if (body.contentLength() >= 1024 * 1024) return response
        if (!ct.contains("mpegurl") && !url.contains(".m3u8")) return response

        // Reading the body consumes it, so a fresh body must be built for the returned response.
        var text = body.string()
        // Master playlists have each line rewritten before being handed on
        if ("#EXT-X-STREAM-INF" in text) {
            text = text.lines()
                .joinToString("\n", transform = SwitchFunction(15))
        }
        val fixedType = if (ct.contains("octet-stream")) "application/vnd.apple.mpegurl" else ct
        return response.newBuilder()
            .header("Content-Type", fixedType)
            .body(text.toResponseBody(fixedType.toMediaTypeOrNull()))
            .build()
    }
}
