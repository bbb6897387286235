package app.data.db

import app.callbacks.SettingsToggleAction
import app.storage.entity.HistoryItem
import kotlinx.coroutines.flow.Flow

/**
 * History data access.
 */
class HistoryRepository(
    val cache: t8.u_2,
) {

    /** The database, as the watchlist repository names it. */
    val db: t8.u_2 get() = cache

    val insertAdapter: InsertAdapters = InsertAdapters(2)

    /**
     * This does not suspend. It passes the "history" table name along with a query keyed by
     * profileId.
     */
    fun fetchHistory(profileId: String): v8.k_2 =
        u4.a0_2.c(cache, arrayOf("history"), KeyStatement(profileId, 5))

    /**
     * A write, so the flag pair is false, true, as in the other writes.
     */
    suspend fun refreshHistory(record: HistoryItem) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(6, this, record))
    }

    /** The profile's history rows that are not removed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(profileId: String): List<HistoryItem> =
        u0.b_2.o(cache, true, false, LocalDatabaseQuery(profileId, 5)) as List<HistoryItem>

    suspend fun deleteByProfile(profileId: String) {
        u0.b_2.o(cache, false, true, KeyStatement(profileId, 7))
    }

    suspend fun <R> runTransaction(writable: Boolean, block: suspend HistoryRepository.() -> R): R =
        cache.transaction { block() }

    /** The profile's history rows, removed ones too. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllWithRemoved(profileId: String): List<HistoryItem> =
        u0.b_2.o(cache, true, false, KeyStatement(profileId, 6)) as List<HistoryItem>

    /** [fetchHistory] under the name the history list uses. */
    @Suppress("UNCHECKED_CAST")
    fun observeMovies(profileId: String): Flow<List<HistoryItem>> =
        fetchHistory(profileId) as Flow<List<HistoryItem>>
}
