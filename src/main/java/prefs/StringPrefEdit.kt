package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** A preferences edit (kind 0) that stores [value] under the string key [key]. */
class StringPrefEdit(
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    /** RefreshLambda2's form (as PreferenceEditLambda): its modes 1 and 2 write the same string. */
    constructor(key: String, value: String, kind: Int) : this(key, value, kind, null)

    override suspend fun invoke(preferences: Any?) {
        (preferences as MutablePreferences)[stringPreferencesKey(key)] = value
    }
}
