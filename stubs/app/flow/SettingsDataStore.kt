// Stand-in: androidx.datastore's preferencesDataStore delegate read under an invented name
// (app.flow.SettingsDataStore.of): the app's one "cinemahq_prefs" store of a context.
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object SettingsDataStore {
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = getDataStore2(context)
}
