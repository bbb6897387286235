package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.model.IptvChannel
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Probes a single channel URL by sending a one-byte Range GET and checking
 * for an HTTP status in the 200..399 range.
 *
 * HTML and JSON responses are rejected as the IPTV server may return
 * a custom error page instead of the actual video resource.
 */

class ChannelProbeCoroutine(
    private val tvGen: TvGenProvider,
    private val probeClient: OkHttpClient,
    private val channel: IptvChannel,
    private val alive: MutableSet<IptvChannel>
) {

    suspend fun run() {
        val url = channel.url
        var ok = false

        // Any failure (connect, timeout, close) simply leaves the channel marked as dead.
        try {
            val response = probeClient.newCall(
                Request.Builder()
                    .url(url)
                    .get()
                    .header("User-Agent", "VLC/3.0.20 LibVLC/3.0.20")
                    .header("Range", "bytes=0-0")
                    .build()
            ).execute()
            response.use {
                val code = it.code
                // Range requests are usually answered with 206 Partial Content, and a 3xx status
                // still counts as reachable, hence the wide range.
                if (code !in 200..399) {
                    return@use
                }

                // A missing Content-Type header is not rejected; only HTML or JSON bodies mark the
                // channel dead.
                val contentType = it.header("Content-Type")?.lowercase().orEmpty()
                ok = !contentType.contains("text/html") && !contentType.contains("application/json")
            }
        } catch (e: Exception) {
        }

        if (ok) {
            // Probes in a chunk run in parallel and all add here, so alive must be a thread-safe
            // set.
            alive.add(channel)
        }
    }
}
