package app.remote

import app.callbacks.SettingsToggleAction
import app.catalog.ProfileManager
import app.data.db.CacheStore
import app.data.db.ContentQueries
import app.data.db.HistoryRepository
import app.storage.entity.HistoryItem
import app.storage.entity.LibraryItem
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import ixrivo.IxrivoSyncManager

/**
 * Every write is stamped with the active profile id, and removals set removed = true with a new
 * updatedAt instead of deleting rows.
 */
class WatchlistRepository(
    private val showStore:    CacheStore,
    val movieStore: HistoryRepository,
    val account:      ProfileManager,
    private val traktSyncProvider: mh.b_2<TraktSyncManager>,
    private val localSyncProvider: mh.b_2<IxrivoSyncManager>
) {
    // The stores and profiles as the Ixrivo sync reads them.
    val watchlistDao get() = showStore
    val historyDao get() = movieStore
    val profiles get() = account

    /**
     * Each item gets the active profile, removed = false and the current time before the batch
     * write, so earlier soft removals are undone.
     */
    suspend fun insertMovies(list: List<HistoryItem>) {
        val items = list.map {
            it.copy(profileId = account.activeProfileId, removed = false, updatedAt = System.currentTimeMillis())
        }
        u0.b_2.o(movieStore.db, false, true, SettingsToggleAction(5, movieStore, items))
    }
    suspend fun insertShows(list: List<WatchlistItem>) {
        val items = list.map {
            it.copy(profileId = account.activeProfileId, removed = false, updatedAt = System.currentTimeMillis())
        }
        u0.b_2.o(showStore.db, false, true, SettingsToggleAction(11, showStore, items))
    }

    suspend fun addMovie(item: HistoryItem) {
        val id = account.activeProfileId
        // The local write finishes before either sync call runs, so if a sync call throws, the
        // local row is kept.
        movieStore.refreshHistory(item.copy(profileId = id, removed = false, updatedAt = System.currentTimeMillis()))
        traktSyncProvider.get().addToHistory(item.id, item.mediaType, item.season, item.episode)
        localSyncProvider.get().pushWatchStatus(item.id, item.externalId, item.season, item.episode)
    }

    fun observeWatchlist(trakt: String) =
        u4.a0_2.c(showStore.db, arrayOf("watchlist"), ContentQueries(account.activeProfileId, trakt, 8))

    /** Whether the title under [key] ("movie_550") is saved and not removed, again after each write. */
    @Suppress("UNCHECKED_CAST")
    fun observeSaved(key: String) = observeWatchlist(key) as kotlinx.coroutines.flow.Flow<Boolean>

    /** [observeSaved] under the name the adult detail screen asks it by. */
    fun isInWatchlist(key: String) = observeSaved(key)

    /**
     * If no local row matches, nothing is written locally, but both remote removals still run.
     */
    suspend fun removeMovie(parent: String) {
        val id = account.activeProfileId
        (u0.b_2.o(movieStore.db, true, false, ContentQueries(id, parent, 1)) as HistoryItem?)
            ?.let { movieStore.refreshHistory(it.copy(removed = true, updatedAt = System.currentTimeMillis())) }
        traktSyncProvider.get().removeFromHistory(parent)
        localSyncProvider.get().refreshTvEntry(parent)
    }
    /**
     * As with removeMovie: a missing local row skips the local update, but remote removal still
     * happens.
     */
    suspend fun removeShow(trakt: String) {
        val id = account.activeProfileId
        (u0.b_2.o(showStore.db, true, false, ContentQueries(id, trakt, 7)) as WatchlistItem?)
            ?.let { showStore.update(it.copy(removed = true, updatedAt = System.currentTimeMillis())) }
        traktSyncProvider.get().removeFromWatchlist(trakt)
        localSyncProvider.get().refreshMovieEntry(trakt)
    }

    // Toggles the item: adds it when absent or marked removed, otherwise marks it removed.
    // Returns true when the item was added.
    suspend fun addShow(item: WatchlistItem): Boolean{
        val id = account.activeProfileId
        val existing = u0.b_2.o(showStore.db, true, false, ContentQueries(id, item.id, 7)) as WatchlistItem?
        return if (existing == null || existing.removed) {
            showStore.update(item.copy(profileId = account.activeProfileId, removed = false, updatedAt = System.currentTimeMillis()))
            traktSyncProvider.get().addToWatchlist(item.titleId, item.mediaType)
            localSyncProvider.get().onWatchlistAdded(item.titleId)
            true
        } else {
            // This copies the stored row, not the given item, so stored fields are kept and only
            // removed and updatedAt change.
            showStore.update(existing.copy(removed = true, updatedAt = System.currentTimeMillis()))
            traktSyncProvider.get().removeFromWatchlist(item.id)
            localSyncProvider.get().refreshMovieEntry(item.id)
            false
        }
    }

    /**
     * A title played from a browse source (the anime screen's openDetail) joins the active profile's history, its episode's
     * title kept, so the browse screen's recent list shows it.
     */
    suspend fun save(item: LibraryItem) = insertMovies(listOf(HistoryItem(account.activeProfileId, item.id, item.type, item.title,
        posterPath = item.posterUrl, overview = item.description, externalId = item.sourceId, episodeTitle = item.episodeId)))
}
