package app.repository

import android.content.Context
import app.catalog.ProfileManager
import app.data.db.ContentQueries
import app.data.db.KeyStatement
import app.storage.entity.ChannelRow
import app.stream.LinkResolver
import app.stream.StreamResult
import com.app.mlounge.data.iptv.PlaylistManager
import com.app.mlounge.data.iptv.TvGenProvider
import com.app.mlounge.data.remote.model.IptvChannel

/**
 * The live-TV channels the list screen shows: each provider's rows of the last playlist
 * regeneration and the active profile's favourites, the TvGen portals for the portal search, and
 * the resolver that turns a channel's link into the stream to play.
 */
class ChannelRepository(
    val playlists: PlaylistManager,
    val resolver: LinkResolver,
    val profiles: ProfileManager,
) {
    val tvGen: TvGenProvider get() = playlists.tvGen

    /** The channels of [provider], by name, only those of [group] when it is given. */
    @Suppress("UNCHECKED_CAST")
    suspend fun channels(provider: String, group: String? = null): List<IptvChannel> =
        (u0.b_2.o(playlists.channelDao.cache, true, false, ContentQueries(provider, group, 2)) as List<ChannelRow>).map { it.toChannel() }

    /** The active profile's favourite channels. */
    @Suppress("UNCHECKED_CAST")
    suspend fun favourites(): List<IptvChannel> =
        (u0.b_2.o(playlists.channelDao.cache, true, false, KeyStatement(profiles.activeProfileId, 8)) as List<ChannelRow>)
            .map { it.toChannel() }.sortedBy { it.name.lowercase() }

    /**
     * Clears [channel] from the active profile's favourites when it is one; true when it was. Adding
     * one is ChannelTask's (kinds 2 and 3).
     */
    suspend fun clearFavourite(channel: IptvChannel): Boolean {
        val store = playlists.channelDao
        val profile = profiles.activeProfileId
        val row = store.observeIsFavorite(profile, channel.url) as ChannelRow?
        if (row != null && row.isFavourite && !row.isDeleted) {
            store.updateEntry(profile, channel.url, System.currentTimeMillis())
            return true
        }
        return false
    }

    private fun ChannelRow.toChannel() = IptvChannel(name, url, logo, groupName, provider, null, tvgId)

    suspend fun resolve(context: Context, channel: IptvChannel): StreamResult? =
        resolver.resolve(context, channel.name, channel.url, null, null)
}
