/*
 * Stores and reads per-profile watch progress: saveProgress and deleteByProfile write through
 * u0.b_2.o with false, true, progressFlow reads with true, false, and observeProgress hands the
 * watch_progress table name and a key statement to u4.a0_2.c.
 */
package app.data.db

import app.callbacks.SettingsToggleAction
import app.storage.entity.WatchProgressUpdate
import app.support.AdapterGroup

class WatchProgressStore(
    val cache: t8.u_2,
) {
    /** The database under the name StepLambda kind 8 reads. */
    val database: t8.u_2 get() = cache

    val upsertAdapter: AdapterGroup = AdapterGroup(27, InsertAdapters(5), UpdateAdapters(1))

    fun observeProgress(idProvider: String): v8.k_2 =
        u4.a0_2.c(cache, arrayOf("watch_progress"), KeyStatement(idProvider, 15))

    /**
     * Uses KeyStatement kind 16, while observeProgress uses kind 15 for the same key.
     */
    suspend fun progressFlow(watchProviderId: String) =
        u0.b_2.o(cache, true, false, KeyStatement(watchProviderId, 16))

    suspend fun saveProgress(progress: WatchProgressUpdate) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(9, this, progress))
    }

    suspend fun deleteByProfile(profileId: String) {
        u0.b_2.o(cache, false, true, KeyStatement(profileId, 17))
    }

    suspend fun <R> runTransaction(writable: Boolean, block: suspend WatchProgressStore.() -> R): R =
        cache.transaction { block() }

    /** [observeProgress] under the name the cloud sync observer uses. */
    fun queryWatchProgressEntries(profileId: String): v8.k_2 = observeProgress(profileId)
}
