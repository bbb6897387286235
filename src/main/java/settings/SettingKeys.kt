package settings

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Keys of the "cinemahq_prefs" store read at the activity's start (app.di2.PreferenceBooleanCollector). */
object SettingKeys {
    @JvmField val enabledKey = booleanPreferencesKey("enabled")
}
