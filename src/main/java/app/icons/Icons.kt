package app.icons

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Preference edits made from the profile input dialog. */
object Icons {
    /** Applies [transform] to [store] in one edit and returns the stored preferences. */
    suspend fun updateProfile(
        store: DataStore<Preferences>,
        transform: suspend (MutablePreferences) -> Unit,
    ): Preferences = store.edit(transform)

    /** The same edit, as RefreshLambda names it. */
    suspend fun fetch(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) = updateProfile(store, transform)
}
