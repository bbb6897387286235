package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The "cinemahq_prefs" keys that [SettingsValueCollector] reads, by the name of each setting. */
object SettingsKeys {
    @JvmField val CHANNEL_LAYOUT_MODE = stringPreferencesKey("channel_layout_mode")
    @JvmField val VLC_NETWORK_CACHING_MS = intPreferencesKey("vlc_network_caching_ms")
    @JvmField val INTRO_START_VALUE = longPreferencesKey("intro_start")
    @JvmField val INTRO_START_ENABLED_VALUE = booleanPreferencesKey("intro_start_enabled")
    @JvmField val INTRO_END_VALUE = longPreferencesKey("intro_end")
    @JvmField val INTRO_END_ENABLED_VALUE = booleanPreferencesKey("intro_end_enabled")
    @JvmField val FAVORITE_IDS_VALUE = stringSetPreferencesKey("favorite_ids")
    // FavoriteToggleLambda's other set (no file names its key: the constant's name).
    @JvmField val FAVORITES_VALUE = stringSetPreferencesKey("favorites")
    @JvmField val ANALYTICS_MONTH_KEY_VALUE = stringPreferencesKey("analytics_month_key")
    @JvmField val SORT_OPTION_VALUE = stringPreferencesKey("sort_option")
    @JvmField val RUN_ONCE_COMPLETED_VALUE = booleanPreferencesKey("run_once_completed")
    @JvmField val MOBILE_DATA_ALLOWED_VALUE = booleanPreferencesKey("mobile_data_allowed")
    @JvmField val LAST_APP_VERSION_NAME_VALUE = stringPreferencesKey("last_app_version_name")
    @JvmField val AUTO_ADAPTIVE_OVERRIDE_VALUE = stringPreferencesKey("auto_adaptive_override")
    @JvmField val BUFFER_LEVEL_VALUE = stringPreferencesKey("buffer_level")
    @JvmField val HAS_COMPLETED_ONBOARDING = booleanPreferencesKey("has_completed_onboarding")
    @JvmField val PREMIUM_SETTINGS_SELECTED_LEVEL = stringPreferencesKey("premium_settings_selected_level")
    @JvmField val PREMIUM_SETTINGS_AUTO_ACTIONS_LAST_LOG_VALUE = stringPreferencesKey("premium_settings_auto_actions_last_log")
    @JvmField val ACCOUNT_SESSION_VALUE = stringPreferencesKey("account_session")
    @JvmField val ACCOUNT_CREDENTIAL_VALUE = stringPreferencesKey("account_credential")
    @JvmField val ACCOUNT_PROFILE_VALUE = stringPreferencesKey("account_profile")
    @JvmField val ACCOUNT_LINK_VALUE = stringPreferencesKey("account_link")
    @JvmField val AUTO_REFRESH_INTERVAL_HOURS_VALUE = intPreferencesKey("auto_refresh_interval_hours")
    @JvmField val LAST_AUTO_REFRESH_CHECK_AT_MS_VALUE = longPreferencesKey("last_auto_refresh_check_at_ms")
    @JvmField val BACKGROUND_ACTIVITY_OPTIMIZATION_ENABLED_VALUE = booleanPreferencesKey("background_activity_optimization_enabled")
    @JvmField val PREMIUM_SETTINGS_BACKUP_LAST_FORMAT_VALUE = stringPreferencesKey("premium_settings_backup_last_format")
    @JvmField val PREMIUM_SETTINGS_BACKUP_LAST_FILE_NAME_VALUE = stringPreferencesKey("premium_settings_backup_last_file_name")
    @JvmField val PREMIUM_SETTINGS_BACKUP_LAST_CLOUD_ID_VALUE = stringPreferencesKey("premium_settings_backup_last_cloud_id")
    @JvmField val PREMIUM_SETTINGS_EXTERNAL_IMPORT_CONFIG_VALUE = stringPreferencesKey("premium_settings_external_import_config")
    @JvmField val PREMIUM_PROVIDERS_SAVED_SORT_VALUE = stringPreferencesKey("premium_providers_saved_sort")
    @JvmField val ACTIVE_USER_ACCOUNT_ID = stringPreferencesKey("active_user_account_id")
    @JvmField val AUTH_SUBJECT = stringPreferencesKey("auth_subject")
    @JvmField val PREMIUM_USER_META_BACKUP_RETENTION_VALUE = intPreferencesKey("premium_user_meta_backup_retention")
    @JvmField val LAST_SYNC_TIME = longPreferencesKey("last_sync_time")
}
