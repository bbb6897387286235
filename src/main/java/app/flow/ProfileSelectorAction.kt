package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One preferences edit storing [value], [kind] picking the setting: 4 the picked local guide, 5 the
 * picked local playlist, 7 the IPTV source type (IptvViewModel's edits through PageLoadLambda), 28
 * the session token entered in MainActivity's input dialog.
 */
class ProfileSelectorAction(
    private val kind: Int,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            4 -> prefs[ConfigHolder.IPTV_LOCAL_EPG_KEY] = value
            5 -> prefs[ConfigHolder.IPTV_LOCAL_M3U_KEY] = value
            7 -> prefs[ConfigHolder.IPTV_SOURCE_TYPE_KEY] = value
            28 -> prefs[ConfigHolder.TOKEN_KEY] = value
        }
    }
}
