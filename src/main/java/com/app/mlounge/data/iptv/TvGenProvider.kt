package com.app.mlounge.data.iptv

import app.net.AppLogger
import com.app.mlounge.data.remote.model.IptvChannel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Xtream ("player_api.php") portals: loads the portal list, checks which portals sign in, and
 * searches their live streams. Validation, multi-portal search, live-stream listing and the
 * liveness filter are extensions written against it (PortalValidator, MultiPortalSearch,
 * LiveStreamsFetch, FilterAliveChannelsCoroutine).
 */
class TvGenProvider(@JvmField val client: OkHttpClient, private val portalsUrl: String = PORTALS_URL) {
    companion object {
        const val PORTALS_URL = "https://tvgen.example/portals.json"
        private const val USER_AGENT = "VLC/3.0.20"
    }

    /** The portals that signed in at the last validation. */
    var verifiedPortals: List<IptvPortal> = emptyList()

    fun getClient(): OkHttpClient = client

    /** The portal list, a JSON array of {name, host, username, password}; empty when it can't be read. */
    fun loadPortals(): List<IptvPortal> = try {
        val body = get(client, portalsUrl)
        if (body == null) emptyList()
        else Gson().fromJson<List<IptvPortal>>(body, object : TypeToken<List<IptvPortal>>() {}.type).orEmpty()
    } catch (e: Exception) {
        AppLogger.error("TvGenProvider", "loadPortals error", e)
        emptyList()
    }

    /** True when the portal accepts its login and the account is active; notes expiry and connections. */
    fun isPortalAlive(client: OkHttpClient, portal: IptvPortal): Boolean = try {
        val body = get(client, "${portal.host}/player_api.php?username=${URLEncoder.encode(portal.loginName, "UTF-8")}&password=${URLEncoder.encode(portal.password, "UTF-8")}")
        val info = body?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }
            ?.asJsonObject?.get("user_info")?.takeIf { it.isJsonObject }?.asJsonObject
        val alive = info != null && info.text("auth") == "1" && info.text("status").equals("Active", true)
        if (alive) {
            portal.expiresAt = info!!.text("exp_date")?.toLongOrNull()?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(it * 1000))
            }
            portal.activeConnections = info.text("active_cons")
            portal.maxConnections = info.text("max_connections")
        }
        alive
    } catch (e: Exception) {
        false
    }

    /** Up to [maxResults] live streams of the portal whose names contain [lowerCaseQuery]. */
    fun searchPortalStreams(
        client: OkHttpClient,
        portal: TvGenPortal,
        lowerCaseQuery: String,
        maxResults: Int,
    ): List<IptvChannel> {
        if (maxResults <= 0) return emptyList()
        val body = get(client, "${portal.host}/player_api.php?username=${URLEncoder.encode(portal.loginName, "UTF-8")}" +
            "&password=${URLEncoder.encode(portal.password, "UTF-8")}&action=get_live_streams") ?: return emptyList()
        val streams = JsonParser.parseString(body).takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
        return streams.asSequence()
            .filter { it.isJsonObject }
            .map { it.asJsonObject }
            .filter { it.text("name")?.lowercase()?.contains(lowerCaseQuery) == true }
            .take(maxResults)
            .map { stream ->
                val streamId = stream.text("stream_id").orEmpty()
                IptvChannel(
                    stream.text("name")!!,
                    "${portal.host}/live/${portal.loginName}/${portal.password}/$streamId.ts",
                    stream.text("stream_icon")?.trim()?.takeIf { it.startsWith("http") },
                    stream.text("category_name") ?: "General",
                    "tvgen",
                    streamId,
                )
            }
            .toList()
    }

    private fun get(client: OkHttpClient, url: String): String? {
        val request = Request.Builder().url(url).header("User-Agent", USER_AGENT).build()
        return client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }

    private fun com.google.gson.JsonObject.text(key: String): String? =
        get(key)?.takeIf(JsonElement::isJsonPrimitive)?.asString
}
