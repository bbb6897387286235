package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation

/**
 * One preferences edit storing the switch [enabled], [option] picking the setting: 4 the Xtream portal's
 * built-in guide (IptvViewModel's switch through BackgroundTaskLambda kind 0; inferred, the view model's
 * one switch).
 */
class RequestOptions(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val option: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (option) {
            4 -> prefs[ConfigHolder.IPTV_BUILTIN_EPG_KEY] = enabled
            // RefreshLambda's switches (options 0-2, 8-13): no file names their keys, so each keeps its number.
            else -> prefs[booleanPreferencesKey("option_$option")] = enabled
        }
    }
}
