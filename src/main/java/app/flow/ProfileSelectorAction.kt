package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One preferences edit storing [value], [kind] picking the setting: 4 the picked local guide, 5 the
 * picked local playlist, 7 the IPTV source type (IptvViewModel's edits through PageLoadLambda), 3 the
 * M3U address, 6 its guide address, 8-11 the Xtream host, user name, port and password (the
 * view model's other edits), 28 the session token entered in MainActivity's input dialog.
 */
class ProfileSelectorAction(
    private val kind: Int,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            3 -> prefs[ConfigHolder.IPTV_M3U_URL_KEY] = value
            4 -> prefs[ConfigHolder.IPTV_LOCAL_EPG_KEY] = value
            5 -> prefs[ConfigHolder.IPTV_LOCAL_M3U_KEY] = value
            6 -> prefs[ConfigHolder.IPTV_EPG_URL_KEY] = value
            7 -> prefs[ConfigHolder.IPTV_SOURCE_TYPE_KEY] = value
            8 -> prefs[ConfigHolder.IPTV_XTREAM_HOST_KEY] = value
            9 -> prefs[ConfigHolder.IPTV_XTREAM_USERNAME_KEY] = value
            10 -> prefs[ConfigHolder.IPTV_XTREAM_PORT_KEY] = value
            11 -> prefs[ConfigHolder.IPTV_XTREAM_PASSWORD_KEY] = value
            28 -> prefs[ConfigHolder.TOKEN_KEY] = value
        }
    }
}
