/*
 * Keeps the active profile's local watchlist and watch history in step with the Ixrivo account.
 * ensureSyncRunning starts syncFromIxrivo unless an earlier run is still active. syncFromIxrivo
 * fetches every remote item once and hands the same list first to syncWatchlist, which pulls in
 * missing watchlist entries and uploads local ones Ixrivo lacks, then to syncHistory, which pulls
 * in missing completed entries. New entries get detail lookups through the mapper before
 * insertion. The on*, push and refresh methods send single local changes to Ixrivo on the shared
 * scope without waiting for them.
 */
package ixrivo

import app.net.AppLogger
import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class IxrivoSyncManager(
    val remoteSource: IxrivoManager,
    val repository: WatchlistRepository,
    val tmdbMapper: MetadataMapper
) {
    /**
     * Children run on IO threads under a SupervisorJob, so one failing launch does not cancel the
     * scope or the other jobs started on it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the latest full-sync job, which ensureSyncRunning checks before starting another.
     */
    var syncJob: Job? = null

    fun ensureSyncRunning() {
        // A finished, failed or cancelled job reports isActive false, so the next call starts a
        // fresh sync.
        if (syncJob?.isActive == true) return
        syncJob = scope.launch {
            syncFromIxrivo()
        }
    }

    suspend fun syncFromIxrivo() {
        try {
            // When not logged in, nothing is fetched or written and the method returns quietly.
            if (!remoteSource.isLoggedIn()) return
            val allItems = remoteSource.getAllItems()
            // An empty remote list still goes through syncWatchlist, so local items are uploaded
            // in that case too.
            
            syncWatchlist(allItems)
            // History runs after the watchlist on the same list, so if syncWatchlist throws,
            // history is skipped for this run.
            syncHistory(allItems)
            AppLogger.log("D", "IxrivoSyncManager", "Ixrivo sync completed")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other failure is only logged,
            // and steps that already finished stay done.
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Sync from Ixrivo failed", e)
        }
    }

    suspend fun syncWatchlist(allItems: List<IxrivoWatchlistItem>) {
        val watchlistStatuses = setOf("plantowatch", "watching")
        // Only "plantowatch" and "watching" count as watchlist for download, and other statuses
        // are ignored here.
        val remoteItems = allItems.filter { it.status in watchlistStatuses }
        
        val localWatchlist = repository.watchlistDao.getAll(repository.profiles.activeProfileId)
        val localKeys = localWatchlist.map { it.key }.toSet()

        // Remote items with no TMDB id on their movie, show or anime give null and are dropped.
        // The rest are added only if their key is not already in the local watchlist.
        val toAdd = remoteItems.mapNotNull { item ->
            val entry = item.toWatchlistEntry() ?: return@mapNotNull null
            if (entry.key !in localKeys) entry else null
        }

        if (toAdd.isNotEmpty()) {
            // Each new item is enriched in turn, with one detail lookup per item. An item whose
            // lookup fails is still inserted with the fields built from Ixrivo data.
            val detailed = toAdd.map { enrichWatchlistItem(it) }
            repository.insertShows(detailed)
            AppLogger.log("D", "IxrivoSyncManager", "Added ${detailed.size} watchlist items from Ixrivo")
        }

        // Upload: local watchlist items that Ixrivo doesn't have yet
        val remoteKeys = allItems.mapNotNull { item ->
            val entry = item.toWatchlistEntry() ?: return@mapNotNull null
            entry.key
        }.toSet()
        val supportedTypes = setOf("movie", "tv", "anime_tv", "anime_movie")
        // Only these types are uploaded, and only when their key is absent from the
        // remote list in any status.
        val toUpload = localWatchlist.filter { it.type in supportedTypes && it.key !in remoteKeys }
        if (toUpload.isNotEmpty()) {
            toUpload.forEach { item ->
                val tmdbId = item.externalId?.takeIf { it.isNotBlank() } ?: return@forEach
                remoteSource.addToWatchlist(tmdbId, item.type)
            }
            AppLogger.log("D", "IxrivoSyncManager", "Uploaded ${toUpload.size} local favourites to Ixrivo plan-to-watch")
        }
    }

    suspend fun syncHistory(allItems: List<IxrivoWatchlistItem>) {
        val watchedStatuses = setOf("completed")
        val remoteWatched = allItems.filter { it.status in watchedStatuses }

        // Unlike the watchlist step, local history is not even read when Ixrivo has no completed
        // items.
        if (remoteWatched.isEmpty()) return

        val localPlayback = repository.historyDao.getAll(repository.profiles.activeProfileId)
        val localKeys = localPlayback.map { it.key }.toSet()

        // Same rule as the watchlist: items without a TMDB id are skipped, and so are those whose
        // key already exists in local history.
        val toAdd = remoteWatched.mapNotNull { item ->
            val entry = item.toHistoryEntry() ?: return@mapNotNull null
            if (entry.key !in localKeys) entry else null
        }

        if (toAdd.isNotEmpty()) {
            val detailed = toAdd.map { enrichHistoryItem(it) }
            repository.insertMovies(detailed)
            AppLogger.log("D", "IxrivoSyncManager", "Added ${detailed.size} history items from Ixrivo")
        }
    }

    suspend fun enrichHistoryItem(item: HistoryItem): HistoryItem {
        // externalId must parse as an Int. Otherwise, e.g. "abc", the item is returned unchanged
        // with no lookup.
        val tmdbId = item.externalId?.toIntOrNull() ?: return item
        return try {
            when (item.type) {
                "movie" -> {
                    val detail = tmdbMapper.api.getMovieDetail(tmdbId)
                    // The mapped title wins when mapTitle gives non-null, otherwise the item keeps
                    // its own title. Overview and release date are taken from the detail as they
                    // are.
                    item.copy(
                        title = tmdbMapper.mapTitle(detail.title) ?: item.title,
                        overview = detail.overview,
                        releaseDate = detail.releaseDate
                    )
                }
                "tv", "anime_tv", "anime_movie" -> {
                    // "tv" and both anime types use the TV lookup, reading name and firstAirDate
                    // in place of title and releaseDate.
                    val detail = tmdbMapper.fetchTvDetail(tmdbId)
                    item.copy(
                        title = tmdbMapper.mapTitle(detail.name) ?: item.title,
                        overview = detail.overview,
                        releaseDate = detail.firstAirDate
                    )
                }
                else -> item
            }
        } catch (e: Exception) {
            // Cancellation is rethrown. Any other error is logged and the item is kept as built
            // from Ixrivo data.
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Failed to enrich history item ${item.key}", e)
            item
        }
    }

    suspend fun onWatchlistRemoved(key: String, tmdbId: String?) {
        if (!remoteSource.isLoggedIn()) return
        if (tmdbId == null) return
        // The caller returns once the job is launched, and the remote call's result is not
        // reported back.
        scope.launch { remoteSource.removeFromWatchlist(tmdbId, key) }
    }

    suspend fun onWatchlistAdded(key: String) {
        if (!remoteSource.isLoggedIn()) return
        // The key gives type and id, e.g. "anime_tv_42" gives ("anime_tv", 42) and sends "42". An
        // unparsable key sends nothing.
        val (type, tmdbId) = splitTitleId(key) ?: return
        scope.launch { remoteSource.addToWatchlist(tmdbId.toString(), type) }
    }

    suspend fun pushWatchStatus(key: String, tmdbId: String?, seasonNumber: Int?, episodeNumber: Int?) {
        if (!remoteSource.isLoggedIn()) return
        // Season and episode numbers pass through as given, null included. A null tmdbId skips the
        // push.
        if (tmdbId == null) return
        scope.launch {
            remoteSource.markWatchedOnIxrivo(tmdbId, key, seasonNumber, episodeNumber)
        }
    }

    suspend fun refreshTvEntry(key: String) {
        if (!remoteSource.isLoggedIn()) return
        // The key is parsed as in onWatchlistAdded, and the Int id and type are sent on the scope
        // without waiting.
        val (type, tmdbId) = splitTitleId(key) ?: return
        scope.launch {
            remoteSource.refreshTvEntry(tmdbId, type)
        }
    }

    suspend fun refreshMovieEntry(key: String) {
        if (!remoteSource.isLoggedIn()) return
        val (type, tmdbId) = splitTitleId(key) ?: return
        scope.launch {
            remoteSource.refreshMovieEntry(tmdbId, type)
        }
    }

    suspend fun enrichWatchlistItem(item: WatchlistItem): WatchlistItem {
        // Works like enrichHistoryItem, with the same id parse, the same type branches and the
        // same fallback on failure.
        val tmdbId = item.externalId?.toIntOrNull() ?: return item
        return try {
            when (item.type) {
                "movie" -> {
                    val detail = tmdbMapper.api.getMovieDetail(tmdbId)
                    item.copy(
                        title = tmdbMapper.mapTitle(detail.title) ?: item.title,
                        overview = detail.overview,
                        releaseDate = detail.releaseDate
                    )
                }
                "tv", "anime_tv", "anime_movie" -> {
                    val detail = tmdbMapper.fetchTvDetail(tmdbId)
                    item.copy(
                        title = tmdbMapper.mapTitle(detail.name) ?: item.title,
                        overview = detail.overview,
                        releaseDate = detail.firstAirDate
                    )
                }
                else -> item
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Failed to enrich watchlist item ${item.key}", e)
            item
        }
    }

    companion object {
        /**
         * Movie data is preferred for id and title, and show falls back to anime. Type is
         * "anime_tv" whenever anime is present, then "tv", then "movie". For example, only anime
         * with tmdbId 42 gives contentId "anime_tv_42". With no TMDB id the result is null.
         */
        fun IxrivoWatchlistItem.toWatchlistEntry(): WatchlistItem? {
            val movie = this.movie
            val animeDto = this.anime
            val showDto = this.show ?: animeDto

            val tmdbId = movie?.ids?.tmdbId ?: showDto?.ids?.tmdbId ?: return null

            val title = movie?.title ?: showDto?.title ?: "Unknown"
            val type = when {
                animeDto != null -> "anime_tv"
                showDto != null -> "tv"
                else -> "movie"
            }

            // addedAt is the sync time, not when the item was added on Ixrivo.
            return WatchlistItem(
                profileId = "",
                contentId = "${type}_${tmdbId}",
                contentType = type,
                title = title,
                externalId = tmdbId,
                addedAt = System.currentTimeMillis()
            )
        }

        /**
         * Same mapping as toWatchlistEntry, with watchedAt set to the sync time.
         */
        private fun IxrivoWatchlistItem.toHistoryEntry(): HistoryItem? {
            val movie = this.movie
            val animeDto = this.anime
            val showDto = this.show ?: animeDto

            val tmdbId = movie?.ids?.tmdbId ?: showDto?.ids?.tmdbId ?: return null

            val title = movie?.title ?: showDto?.title ?: "Unknown"
            val type = when {
                animeDto != null -> "anime_tv"
                showDto != null -> "tv"
                else -> "movie"
            }

            return HistoryItem(
                profileId = "",
                contentId = "${type}_${tmdbId}",
                contentType = type,
                title = title,
                externalId = tmdbId,
                watchedAt = System.currentTimeMillis()
            )
        }

        /** Split "tv_123456" into ("tv", 123456). */
        fun splitTitleId(titleId: String): Pair<String, Int>? {
            // Splitting at the last underscore keeps underscores inside the type, e.g.
            // "anime_tv_7" gives "anime_tv".
            val lastSep = titleId.lastIndexOf('_')
            // Rejects a missing underscore (-1), a leading one (0) or a trailing one, e.g. "tv",
            // "_5" or "tv_".
            if (lastSep <= 0 || lastSep == titleId.length - 1) return null

            val type = titleId.substring(0, lastSep)
            // A non-numeric or out-of-Int-range suffix gives null, e.g. "tv_abc".
            val id = titleId.substring(lastSep + 1).toIntOrNull() ?: return null

            return type to id
        }
    }
}
