// Stand-in for a DataStore edit body under the invented name app.config.EntryWriter: KEY is the
// preference it sets, write(map, value) the edit's completion. The tree names neither the key nor
// the store, so the write keeps nothing beyond the map it is given.
package app.config

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class EntryWriter {
    fun write(map: MutablePreferences, value: String) {}

    companion object {
        @JvmField val KEY = stringPreferencesKey("entry")
    }
}
