/*
 * Reads and writes profile settings through u0.b_2.o, passing true, false on reads and false, true
 * on writes; fetchSettings takes no key, while getById and delete key their statements by id.
 */
package app.data.db

import app.callbacks.ConnectionQuery
import app.callbacks.SettingsToggleAction
import app.storage.entity.ProfileSettings

class PreferenceStore(
    val cache: t8.u_2,
) {

    val insertAdapter: InsertAdapters = InsertAdapters(4)

    suspend fun fetchSettings() =
        u0.b_2.o(cache, true, false, ConnectionQuery(13))

    suspend fun saveSettings(settings: ProfileSettings) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(8, this, settings))
    }

    /**
     * Every profile in display order, read without a key like fetchSettings.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearAll(): List<ProfileSettings> = fetchSettings() as List<ProfileSettings>

    /**
     * The result is cast to a nullable ProfileSettings, so a null result passes through.
     */
    suspend fun getById(id: String): ProfileSettings? =
        u0.b_2.o(cache, true, false, KeyStatement(id, 14)) as ProfileSettings?

    suspend fun delete(id: String) {
        u0.b_2.o(cache, false, true, KeyStatement(id, 13))
    }

    suspend fun <R> runTransaction(writable: Boolean, block: suspend PreferenceStore.() -> R): R =
        cache.transaction { block() }
}
