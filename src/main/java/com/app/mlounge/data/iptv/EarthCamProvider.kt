package com.app.mlounge.data.iptv

import app.stream.NtvStreamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * EarthCam webcams: a cam's page names its live HLS stream as a streaming domain and a stream
 * path in the page's player settings; the stream plays with the page as Referer.
 */
class EarthCamProvider(private val client: OkHttpClient) {
    companion object {
        private const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
        private val DOMAIN = Regex(""""html5_streamingdomain"\s*:\s*"([^"]+)"""")
        private val PATH = Regex(""""html5_streampath"\s*:\s*"([^"]+)"""")
    }

    /** The live stream of the cam page at [pageUrl], or null when the page names none (cam offline). */
    suspend fun resolveStream(pageUrl: String): NtvStreamResult? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(pageUrl).header("User-Agent", USER_AGENT).build()
        val page = client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
            ?: return@withContext null
        val domain = DOMAIN.find(page)?.groupValues?.get(1)?.replace("\\/", "/")
        val path = PATH.find(page)?.groupValues?.get(1)?.replace("\\/", "/")
        if (domain.isNullOrBlank() || path.isNullOrBlank()) return@withContext null
        val origin = pageUrl.toHttpUrlOrNull()?.let { "${it.scheme}://${it.host}" }
        NtvStreamResult(
            domain.trimEnd('/') + "/" + path.trimStart('/'),
            listOfNotNull("Referer" to pageUrl, origin?.let { "Origin" to it }, "User-Agent" to USER_AGENT).toMap(),
        )
    }
}
