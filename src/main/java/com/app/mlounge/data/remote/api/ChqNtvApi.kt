package com.app.mlounge.data.remote.api

import app.net.AppLogger
import com.app.mlounge.data.remote.model.ChannelEmbedResponse
import com.app.mlounge.data.remote.model.LogoManifest
import com.app.mlounge.data.remote.model.LogoManifestResponse
import com.app.mlounge.data.remote.model.NtvStreamItem
import com.app.mlounge.data.remote.model.NtvStreamsResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpStatusException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The CinemaHQ live-TV API: channel logo manifests (global and per provider) and the streams and
 * embed pages of NTV channels. The fetch* calls give null when a manifest can't be had.
 */
class ChqNtvApi(private val client: OkHttpClient, private val baseUrl: String = BASE_URL) {
    companion object {
        const val BASE_URL = "https://logos-api.example"
    }

    private val gson = Gson()

    suspend fun fetchManifest(): LogoManifest? = fetchOrNull("logos", "manifest.json")

    suspend fun fetchProviderManifest(provider: String): LogoManifest? =
        fetchOrNull("logos", provider, "manifest.json")

    suspend fun getChannelStreams(channelId: String, source: String): List<NtvStreamItem> =
        get<NtvStreamsResponse>(url("channels", channelId, "streams") { addQueryParameter("source", source) })
            .streams.orEmpty()

    suspend fun getChannelEmbed(channelId: String, country: String?, region: String?, quality: String?): ChannelEmbedResponse =
        get(url("channels", channelId, "embed") {
            country?.let { addQueryParameter("country", it) }
            region?.let { addQueryParameter("region", it) }
            quality?.let { addQueryParameter("quality", it) }
        })

    private suspend inline fun <reified T> fetchOrNull(vararg path: String): T? = try {
        get<T>(url(*path) {})
    } catch (e: Exception) {
        AppLogger.log("W", "ChqNtvApi", "${path.joinToString("/")}: ${e.message}")
        null
    }

    private fun url(vararg path: String, query: okhttp3.HttpUrl.Builder.() -> Unit) =
        baseUrl.toHttpUrl().newBuilder().apply { path.forEach { addPathSegment(it) } }.apply(query).build()

    private suspend inline fun <reified T> get(url: okhttp3.HttpUrl): T = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code, "HTTP ${response.code} for ${url.encodedPath}")
            gson.fromJson(response.body!!.charStream(), T::class.java)
        }
    }

    /** The global logo manifest as a list of its entries; a failed fetch throws. */
    suspend fun getLogoManifest(): LogoManifestResponse =
        LogoManifestResponse(get<LogoManifest>(url("logos", "manifest.json") {}).logos?.values?.toList())

    /** A provider's own logo manifest as a list; [HttpStatusException] 404 when it has none. */
    suspend fun getProviderLogoManifest(provider: String): LogoManifestResponse =
        LogoManifestResponse(get<LogoManifest>(url("logos", provider, "manifest.json") {}).logos?.values?.toList())
}
