package com.app.mlounge.data.remote.trakt

import app.net.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps Trakt in step with the local watchlist and history: local changes are pushed
 * fire-and-forget while connected, and sync pulls the remote lists.
 */
class TraktSyncManager(private val traktManager: TraktManager) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The lists as last pulled from Trakt. */
    val watchlist = MutableStateFlow<List<TraktListItem>>(emptyList())
    val history = MutableStateFlow<List<TraktListItem>>(emptyList())

    suspend fun sync(pullWatchlist: Boolean, pullHistory: Boolean) {
        val header = traktManager.authHeader ?: return
        try {
            if (pullWatchlist) watchlist.value = traktManager.api.getWatchlist(header)
            if (pullHistory) history.value = traktManager.api.getHistory(header)
            AppLogger.log("D", "TraktSyncManager", "Trakt sync completed")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.error("TraktSyncManager", "Sync from Trakt failed", e)
        }
    }

    fun onAuthenticated() {
        scope.launch { sync(true, true) }
    }

    fun release() = scope.cancel()

    fun addToWatchlist(key: String, tmdbId: String?) = push(key, tmdbId) { h, items -> traktManager.api.addToWatchlist(h, items) }

    fun removeFromWatchlist(key: String) = push(key, null) { h, items -> traktManager.api.removeFromWatchlist(h, items) }

    fun addToHistory(key: String, tmdbId: String?, season: Int?, episode: Int?) =
        push(key, tmdbId, season, episode) { h, items -> traktManager.api.addToHistory(h, items) }

    fun removeFromHistory(key: String) = push(key, null) { h, items -> traktManager.api.removeFromHistory(h, items) }

    private fun push(
        key: String,
        tmdbId: String?,
        season: Int? = null,
        episode: Int? = null,
        call: suspend (String, TraktSyncItems) -> Any
    ) {
        val header = traktManager.authHeader ?: return
        val items = syncItems(key, tmdbId, season, episode) ?: return
        scope.launch {
            try {
                call(header, items)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                AppLogger.error("TraktSyncManager", "Trakt push failed for $key", e)
            }
        }
    }

    companion object {
        private val KEY = Regex("^(movie|tv|anime_tv|anime_movie)_(\\d+)")

        /**
         * The item a local key ("movie_603", "tv_1399_s1_e2") names: a movie, or a show with the
         * one episode given; null for keys of other kinds.
         */
        fun syncItems(key: String, tmdbId: String?, season: Int?, episode: Int?): TraktSyncItems? {
            val match = KEY.find(key) ?: return null
            val ids = TraktIds(tmdb = tmdbId?.toIntOrNull() ?: match.groupValues[2].toInt())
            if (match.groupValues[1] == "movie" || match.groupValues[1] == "anime_movie") {
                return TraktSyncItems(movies = listOf(TraktSyncEntry(ids)))
            }
            val seasons = if (season != null && episode != null) {
                listOf(TraktSyncSeason(season, listOf(TraktSyncEpisodeNumber(episode))))
            } else null
            return TraktSyncItems(shows = listOf(TraktSyncEntry(ids, seasons)))
        }
    }
}
