package com.app.mlounge.data.iptv

import android.net.Uri
import app.storage.entity.ChannelRow
import com.app.alnezo.data.iptv.getLiveStreams
import com.app.mlounge.data.remote.model.IptvChannel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's start runs it as supervisorScope(PlaylistRegenerator(manager, null)): every playlist regenerated. */
class PlaylistRegenerator(
    private val manager: PlaylistManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = regenerateAll(manager)
}

/** The iptv-org repository's index playlist; each channel's group-title lists its categories split by ';'. */
internal const val IPTV_ORG_PLAYLIST = "https://iptv-org.github.io/iptv/index.m3u"

/** A user playlist (an M3U address or a picked local file, from [PlaylistManager.getPlaylists]) under its provider key. */
internal suspend fun regenerateProvider(manager: PlaylistManager, providerKey: String): Pair<String, Int> {
    val url = PlaylistManager.getPlaylists()[providerKey] ?: return providerKey to 0
    return providerKey to writeM3u(manager, providerKey, url)
}

/** The app's own portals: the live streams of every TvGen portal that signs in, as provider "tvgen". */
internal suspend fun regenAppSource(manager: PlaylistManager): Pair<String, Int> {
    // The validator's checks add to a plain list as they finish: one thread at a time runs them
    // (each check's request still goes out on the IO pool).
    val portals = withContext(Dispatchers.IO.limitedParallelism(1)) {
        PortalValidator.validate(manager.tvGen, Int.MAX_VALUE) { _, _, _ -> }
    }
    return "tvgen" to writeChannels(manager, "tvgen") { write ->
        portals.forEach { portal -> manager.tvGen.getLiveStreams(portal, null, Int.MAX_VALUE).forEach { write(it) } }
    }
}

/** The iptv-org repository playlist, as provider "iptvorg". */
internal suspend fun regenRepoSource(manager: PlaylistManager): Pair<String, Int> =
    "iptvorg" to writeM3u(manager, "iptvorg", IPTV_ORG_PLAYLIST)

private suspend fun writeM3u(manager: PlaylistManager, provider: String, url: String): Int {
    // A local file (the settings' picked document) is read in place; an address is downloaded.
    if (!url.startsWith("http")) {
        val stream = manager.context.contentResolver.openInputStream(Uri.parse(url))!!
        return stream.use { writeChannels(manager, provider) { write -> M3uParser.parse(it, provider, write) } }
    }
    // The playlist is opened before the provider's rows go, so a playlist that can't be had
    // throws and leaves them.
    val response = open(manager.client, url)
    return response.use { writeChannels(manager, provider) { write -> M3uParser.parse(it.body!!.byteStream(), provider, write) } }
}

/** Replaces the provider's channels (favourites stay) with those [produce] gives, written in batches. */
private suspend fun writeChannels(
    manager: PlaylistManager,
    provider: String,
    produce: suspend (suspend (IptvChannel) -> Unit) -> Unit,
): Int {
    manager.channelDao.remove(provider)
    val batch = mutableListOf<ChannelRow>()
    val total = Ref.IntRef()
    val writer = ChannelBatchWriter(batch, manager, total)
    produce { writer.write(it) }
    if (batch.isNotEmpty()) manager.channelDao.reorder(batch)
    return total.element
}

private fun open(client: OkHttpClient, url: String): okhttp3.Response {
    val response = client.newCall(Request.Builder().url(url).header("User-Agent", "VLC/3.0.20").build()).execute()
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} for $url")
    }
    return response
}
