/*
 * Turns each MetadataMap snapshot into one settings value, selected by the integer kind, and
 * forwards that value to the downstream collector. Most branches substitute a default when the key
 * is missing. Some branches pass null through instead. The second emit overload lets a caller
 * supply its own continuation and drives the same suspending emit.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import storage.MetadataMap

/**
 * The kind is fixed for the whole instance, so one collector always reads the same setting. The
 * downstream collector must accept the type that its branch emits.
 */
class SettingsValueCollector(
    val downstream: FlowCollector<*>,
    val kind: Int,
) : FlowCollector<MetadataMap> {
    override suspend fun emit(value: MetadataMap) {
        // The cast is unchecked because of generic erasure, so a downstream of the wrong type
        // fails only later, where the emitted value is used.
        @Suppress("UNCHECKED_CAST")
        val target = downstream as FlowCollector<Any?>
        // Every call emits exactly one value. Any kind outside 0 to 28, including negative values,
        // falls through to the last-sync branch.
        when (kind) {
            0 -> target.emit(value[SettingsKeys.CHANNEL_LAYOUT_MODE])
            1 -> target.emit(value[SettingsKeys.VLC_NETWORK_CACHING_MS] ?: 3)
            2 -> target.emit(value[SettingsKeys.INTRO_START_VALUE])
            3 -> target.emit(value[SettingsKeys.INTRO_START_ENABLED_VALUE] ?: false)
            4 -> target.emit(value[SettingsKeys.INTRO_END_VALUE])
            5 -> target.emit(value[SettingsKeys.INTRO_END_ENABLED_VALUE] ?: true)
            6 -> target.emit(value[SettingsKeys.FAVORITE_IDS_VALUE] ?: emptySet<String>())
            7 -> target.emit(value[SettingsKeys.ANALYTICS_MONTH_KEY_VALUE])
            // The option is stored as one comma-joined string: "a,b" becomes ["a","b"], null or ""
            // becomes an empty list, and "a," becomes ["a",""].
            8 -> target.emit(
                value[SettingsKeys.SORT_OPTION_VALUE].let { if (it.isNullOrEmpty()) emptyList() else it.split(",") },
            )
            9 -> target.emit(value[SettingsKeys.RUN_ONCE_COMPLETED_VALUE] ?: false)
            10 -> target.emit(value[SettingsKeys.MOBILE_DATA_ALLOWED_VALUE] ?: false)
            // A blank name becomes null, so "  " is emitted as null, just like a missing key.
            11 -> target.emit(value[SettingsKeys.LAST_APP_VERSION_NAME_VALUE]?.takeIf(String::isNotBlank))
            12 -> target.emit(value[SettingsKeys.AUTO_ADAPTIVE_OVERRIDE_VALUE] ?: "auto")
            13 -> target.emit(value[SettingsKeys.BUFFER_LEVEL_VALUE] ?: "MEDIUM")
            14 -> target.emit(value[SettingsKeys.HAS_COMPLETED_ONBOARDING] ?: false)
            15 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_SELECTED_LEVEL] ?: "MEDIUM")
            // True when any one of these values is set and non-empty.
            16 -> target.emit(
                !value[SettingsKeys.PREMIUM_SETTINGS_AUTO_ACTIONS_LAST_LOG_VALUE].isNullOrEmpty() ||
                    !value[SettingsKeys.ACCOUNT_SESSION_VALUE].isNullOrEmpty() ||
                    !value[SettingsKeys.ACCOUNT_CREDENTIAL_VALUE].isNullOrEmpty() ||
                    !value[SettingsKeys.ACCOUNT_PROFILE_VALUE].isNullOrEmpty() ||
                    !value[SettingsKeys.ACCOUNT_LINK_VALUE].isNullOrEmpty(),
            )
            // Branches 17 and 18 have no default and emit null when their key is absent.
            17 -> target.emit(
                value[SettingsKeys.AUTO_REFRESH_INTERVAL_HOURS_VALUE],
            )
            18 -> target.emit(
                value[SettingsKeys.LAST_AUTO_REFRESH_CHECK_AT_MS_VALUE],
            )
            19 -> target.emit(value[SettingsKeys.BACKGROUND_ACTIVITY_OPTIMIZATION_ENABLED_VALUE] ?: true)
            20 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_BACKUP_LAST_FORMAT_VALUE] ?: "m3u")
            21 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_BACKUP_LAST_FILE_NAME_VALUE] ?: "")
            22 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_BACKUP_LAST_CLOUD_ID_VALUE] ?: "")
            23 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_EXTERNAL_IMPORT_CONFIG_VALUE] ?: "")
            24 -> target.emit(value[SettingsKeys.PREMIUM_PROVIDERS_SAVED_SORT_VALUE] ?: "")
            25 -> target.emit(value[SettingsKeys.PREMIUM_SETTINGS_AUTO_ACTIONS_LAST_LOG_VALUE])
            // orEmpty makes a missing id emit "" rather than null.
            26 -> target.emit(value[SettingsKeys.ACTIVE_USER_ACCOUNT_ID].orEmpty())
            27 -> target.emit(value[SettingsKeys.AUTH_SUBJECT].orEmpty())
            // This default is the Int 0, while the fallback below uses the Long 0L.
            28 -> target.emit(value[SettingsKeys.PREMIUM_USER_META_BACKUP_RETENTION_VALUE] ?: 0)
            else -> target.emit(value[SettingsKeys.LAST_SYNC_TIME] ?: 0L)
        }
    }

    /**
     * emit for a caller that passes its own continuation (the emit continuations of this
     * package): runs the suspending emit and returns its result or the suspension marker.
     */
    @JvmName("emitWith")
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { emit(value as MetadataMap) }.startCoroutineUninterceptedOrReturn(continuation)
}
