package com.app.mlounge.data.iptv

import android.content.Context
import app.data.db.PlaylistStore
import app.storage.entity.ChannelRow
import com.app.mlounge.data.remote.model.IptvChannel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * The IPTV playlists: each provider's playlist address and the channel count of its last
 * regeneration (PlaylistRegenerator, which writes the channels to [channelDao]), kept in the
 * app's preferences by [saveAll].
 */
class PlaylistManager(
    val context: Context,
    @JvmField val client: OkHttpClient,
    val channelDao: PlaylistStore,
    val tvGen: TvGenProvider = TvGenProvider(client),
) {
    companion object {
        private const val PREFS = "iptv_playlists"
        private val playlists = LinkedHashMap<String, String>()

        /** Provider key → playlist address. */
        @JvmStatic
        fun getPlaylists(): Map<String, String> = synchronized(playlists) { LinkedHashMap(playlists) }
    }

    private val gson = Gson()
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val mapType = object : TypeToken<Map<String, Any>>() {}.type

    /** Provider key → channels written at the last regeneration. */
    var channelCounts: Map<String, Int> = read("channel_counts").mapValues { (it.value as Number).toInt() }

    init {
        synchronized(playlists) {
            if (playlists.isEmpty()) read("playlists").forEach { (key, url) -> playlists[key] = url.toString() }
        }
    }

    fun saveAll() {
        prefs.edit()
            .putString("playlists", gson.toJson(getPlaylists()))
            .putString("channel_counts", gson.toJson(channelCounts))
            .apply()
    }

    /** Keeps [url] as [providerKey]'s playlist (the IPTV settings' source), saved with the rest. */
    fun addPlaylist(providerKey: String, url: String) {
        synchronized(playlists) { playlists[providerKey] = url }
        saveAll()
    }

    /** Forgets every playlist and count. */
    suspend fun clearAll() {
        synchronized(playlists) { playlists.clear() }
        channelCounts = emptyMap()
        saveAll()
    }

    /** A provider's channel row; provider rows belong to no profile until one marks a favourite. */
    fun toChannelRow(channel: IptvChannel): ChannelRow = ChannelRow(
        id = 0,
        profileId = "",
        name = channel.name,
        url = channel.url,
        logo = channel.logo,
        groupName = channel.category,
        provider = channel.source.orEmpty(),
        tvgId = channel.tvgId,
        isFavourite = false,
        isDeleted = false,
        updatedAt = System.currentTimeMillis(),
    )

    private fun read(key: String): Map<String, Any> =
        prefs.getString(key, null)?.let { gson.fromJson<Map<String, Any>>(it, mapType) }.orEmpty()
}

/** The name IptvViewModel gives the playlist manager. */
typealias PlaylistSource = PlaylistManager
