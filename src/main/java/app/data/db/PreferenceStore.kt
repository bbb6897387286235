package app.data.db

import app.callbacks.ConnectionQuery
import app.callbacks.SettingsToggleAction
import app.storage.entity.ProfileSettings

class PreferenceStore(
    val cache: t8.u_2,
) {

    val insertAdapter: InsertAdapters = InsertAdapters(4)

    /**
     * Takes no key argument. Unlike the other reads here, this query is not scoped to a profile.
     */
    suspend fun fetchSettings() =
        u0.b_2.o(cache, true, false, ConnectionQuery(13))

    suspend fun saveSettings(settings: ProfileSettings) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(8, this, settings))
    }
}
