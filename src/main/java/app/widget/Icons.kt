package app.widget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs a preferences edit in its store. */
object Icons {
    @JvmStatic
    suspend fun runIn(store: DataStore<Preferences>, action: suspend (MutablePreferences) -> Unit): Preferences = store.edit(action)
}
