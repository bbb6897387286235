/*
 * Bundles suspendable jobs into one object whose kind picks the job when run() is called: a game
 * query on the host's api, a reinstall of every cached skin, or adding a channel to the current
 * playlist's favourites from the list or the search screen. Fields are cast only when their kind
 * runs, so a field of the wrong type fails inside run, not at construction. Both favourite paths
 * share addChannel and differ only in the message they emit.
 */
package app.remote

import android.content.Context
import android.util.Log
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.IptvChannel
import app.data.db.ContentQueries
import app.data.db.PlaylistSource
import app.data.db.PlaylistStore
import app.storage.entity.ChannelRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.AppLogger
import okhttp3.OkHttpClient
import app.layout.SkinCache
import app.layout.SkinPlugin
import storage.ButtonStyles
import app.util.AppUtils
import app.state.ChannelListViewModel
import app.state.SearchViewModel

class ChannelTask(val kind: Int, val label: Int, val step: Int, val host: Any?, val value: Any?, val param1: Any?, val param2: Any?) {

    /**
     * Any kind other than 0, 1 or 2 takes the search-screen favourite path.
     */
    suspend fun run(): Any? =
        when (kind) {
            0 -> (host as ObjectFlowContinuation2).api.getGames(value as String, step, AnimeSearchHost.GAMES_PAGE_SIZE, param1 as String, param2 as String)
            1 -> refreshSkins(param1 as Context, param2 as OkHttpClient)
            2 -> addFavouriteFromList(param1 as ChannelListViewModel, param2 as IptvChannel)
            else -> addFavouriteFromSearch(param1 as SearchViewModel, param2 as IptvChannel)
        }

    /**
     * Installs skins one at a time on the IO dispatcher and counts only those returning true; an
     * empty cache still logs and returns 0.
     */
    private suspend fun refreshSkins(context: Context, client: OkHttpClient): Int {
        var refreshed = 0
        for (skin in SkinCache.listSkins(context)) {
            val ok = withContext(Dispatchers.IO) {
                SkinPlugin.install(skin, client, context)
            }
            if (ok) refreshed++
        }
        val message = "refreshed $refreshed installed skin(s)"
        Log.i("SkinPlugin", message)
        AppLogger.log("I", "SkinPlugin", message)
        return refreshed
    }

    private suspend fun addFavouriteFromList(vm: ChannelListViewModel, channel: IptvChannel) {
        // The playlist is read when the task runs, so the favourite goes to whichever playlist is
        // current at that moment.
        val playlistUrl = vm.playlistState.currentPlaylist()
        addChannel(vm.playlists, playlistUrl, channel)
        vm.messages.emit(AppUtils.getLocalizedString(vm.context, R.string.livetv_added_favourite, channel.name))
    }

    private suspend fun addFavouriteFromSearch(vm: SearchViewModel, channel: IptvChannel) {
        val playlistUrl = vm.playlistState.currentPlaylist()
        addChannel(vm.playlists, playlistUrl, channel)
        // Unlike the list path, this message is a fixed English string, not a localized resource.
        vm.messages.emit(channel.name + " added to favourites")
    }

    /** Stores the channel as a favourite of the playlist unless it is already there; ntv:// urls are also checked in their resolved form. */
    private suspend fun addChannel(source: PlaylistSource, playlistUrl: String, channel: IptvChannel): Int {
        var id = source.insertEntry(playlistUrl, channel.url)
        // The resolved form is tried only after the raw url gave 0; a null resolution leaves id at
        // 0, so the code falls through to adding a row.
        if (id == 0 && channel.url.startsWith("ntv://")) {
            val resolved = ButtonStyles.resolveNtvFavouritePlayback((source as PlaylistStore).client, true, false, ContentQueries(playlistUrl, channel.url, 3))
            if (resolved != null) {
                id = source.insertEntry(playlistUrl, resolved.playbackCmd)
            }
        }
        // The category falls back to custom when the channel has none, and addedAt is written as
        // 0.
        if (id == 0) {
            // Not stored yet: add it as a new row.
            val cat = channel.category ?: "custom"
            (source as PlaylistStore).reorder(listOf(ChannelRow(playlist = playlistUrl, name = channel.name, playbackCmd = channel.url, logoUrl = channel.logoUrl, group = channel.group, category = cat, displayOrder = channel.displayOrder, addedAt = 0L)))
        }
        // 0 means a new row was written; otherwise this is insertEntry's result.
        return id
    }
}
