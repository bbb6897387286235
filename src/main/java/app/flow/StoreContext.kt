package app.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The preferences store that an edit runs in. */
object StoreContext {
    @JvmStatic
    fun of(store: DataStore<Preferences>): DataStore<Preferences> = store
}
