package app.repository

import android.content.Context
import app.data.db.ContentQueries
import app.storage.entity.ChannelRow
import app.stream.LinkResolver
import app.stream.StreamResult
import com.app.mlounge.data.iptv.PlaylistManager
import com.app.mlounge.data.iptv.TvGenProvider
import com.app.mlounge.data.remote.model.IptvChannel

/**
 * The live-TV channels the list screen shows: each provider's rows of the last playlist
 * regeneration, the TvGen portals for the portal search, and the resolver that turns a channel's
 * link into the stream to play.
 */
class ChannelRepository(
    val playlists: PlaylistManager,
    val resolver: LinkResolver,
) {
    val tvGen: TvGenProvider get() = playlists.tvGen

    /** The channels of [provider], by name, only those of [group] when it is given. */
    @Suppress("UNCHECKED_CAST")
    suspend fun channels(provider: String, group: String? = null): List<IptvChannel> =
        (u0.b_2.o(playlists.channelDao.cache, true, false, ContentQueries(provider, group, 2)) as List<ChannelRow>)
            .map { IptvChannel(it.name, it.url, it.logo, it.groupName, it.provider, null, it.tvgId) }

    suspend fun resolve(context: Context, channel: IptvChannel): StreamResult? =
        resolver.resolve(context, channel.name, channel.url, null, null)
}
