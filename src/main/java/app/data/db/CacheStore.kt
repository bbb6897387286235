package app.data.db

import app.callbacks.SettingsToggleAction
import app.storage.entity.UrlCacheItem

class CacheStore(
    val cache: t8.u_2,
) {

    /** The database, as the watchlist repository names it. */
    val db: t8.u_2 get() = cache

    val insertAdapter: InsertAdapters = InsertAdapters(6)

    /**
     * Uses the same false, true flag pair as every other write here.
     */
    suspend fun update(entry: UrlCacheItem) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(10, this, entry))
    }

    /** The profile's watchlist rows that are not removed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(profileId: String): List<UrlCacheItem> =
        u0.b_2.o(cache, true, false, LocalDatabaseQuery(profileId, 19)) as List<UrlCacheItem>

    suspend fun deleteByProfile(profileId: String) {
        u0.b_2.o(cache, false, true, KeyStatement(profileId, 21))
    }

    suspend fun <R> runTransaction(writable: Boolean, block: suspend CacheStore.() -> R): R =
        cache.transaction { block() }

    /** Every watchlist row of the profile, removed ones too, again after each write. */
    fun observeWatchlist(profileId: String): v8.k_2 =
        u4.a0_2.c(cache, arrayOf("watchlist"), KeyStatement(profileId, 20))
}
