package app.callbacks

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Kind 28 replaces an unreadable preferences file with empty preferences.
 */
class WebViewLoadTask(private val kind: Int) : (CorruptionException) -> Preferences {
    override fun invoke(p1: CorruptionException): Preferences = emptyPreferences()
}
