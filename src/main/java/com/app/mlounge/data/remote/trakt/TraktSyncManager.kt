package com.app.mlounge.data.remote.trakt

import app.net.AppLogger
import app.remote.WatchlistRepository
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps Trakt in step with the local watchlist and history: local changes are pushed
 * fire-and-forget while connected, and sync pulls the remote lists and adds the titles missing
 * from the local watchlist and history (the repository is the graph's delegate, as for Ixrivo).
 */
class TraktSyncManager @JvmOverloads constructor(
    private val traktManager: TraktManager,
    private val repository: WatchlistRepository? = null,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The lists as last pulled from Trakt. */
    val watchlist = MutableStateFlow<List<TraktListItem>>(emptyList())
    val history = MutableStateFlow<List<TraktListItem>>(emptyList())

    suspend fun sync(pullWatchlist: Boolean, pullHistory: Boolean) {
        val header = traktManager.authHeader ?: return
        try {
            if (pullWatchlist) watchlist.value = traktManager.api.getWatchlist(header)
            if (pullHistory) history.value = traktManager.api.getHistory(header)
            repository?.let { mergeLocal(it, pullWatchlist, pullHistory) }
            AppLogger.log("D", "TraktSyncManager", "Trakt sync completed")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.error("TraktSyncManager", "Sync from Trakt failed", e)
        }
    }

    /** Adds the pulled titles whose key the profile's watchlist or history lacks; local rows stay as they are. */
    private suspend fun mergeLocal(repository: WatchlistRepository, pullWatchlist: Boolean, pullHistory: Boolean) {
        val profileId = repository.profiles.activeProfileId
        if (pullWatchlist) {
            val localKeys = repository.watchlistDao.getAll(profileId).map { it.key }.toSet()
            val toAdd = watchlist.value.mapNotNull { item ->
                val (key, media) = localKey(item) ?: return@mapNotNull null
                WatchlistItem(profileId, key, key.substringBeforeLast('_'), media.title ?: "Unknown",
                    releaseDate = media.year?.toString(), externalId = media.ids?.tmdb?.toString())
            }.filter { it.key !in localKeys }.distinctBy { it.key }
            if (toAdd.isNotEmpty()) repository.insertShows(toAdd)
        }
        if (pullHistory) {
            val localKeys = repository.historyDao.getAll(profileId).map { it.key }.toSet()
            val toAdd = history.value.mapNotNull { item ->
                val (key, media) = localKey(item) ?: return@mapNotNull null
                val episode = item.episode?.takeIf { it.season != null && it.number != null }
                HistoryItem(profileId, if (episode == null) key else "${key}_s${episode.season}_e${episode.number}",
                    key.substringBeforeLast('_'), media.title ?: "Unknown", releaseDate = media.year?.toString(),
                    externalId = media.ids?.tmdb?.toString(), season = episode?.season, episode = episode?.number,
                    episodeTitle = episode?.title)
            }.filter { it.key !in localKeys }.distinctBy { it.key }
            if (toAdd.isNotEmpty()) repository.insertMovies(toAdd)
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
        /** "movie_603" or "tv_1399" for a row with a TMDB id, with the movie or show it names. */
        private fun localKey(item: TraktListItem): Pair<String, TraktMedia>? {
            item.movie?.let { movie -> return "movie_${movie.ids?.tmdb ?: return null}" to movie }
            val show = item.show ?: return null
            return "tv_${show.ids?.tmdb ?: return null}" to show
        }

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
