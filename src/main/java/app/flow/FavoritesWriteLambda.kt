package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One preferences edit storing the favourites set [ids]: kind 1 the favourite ids (`favorite_ids`, which
 * SettingsValueCollector kind 6 reads), any other kind the favourites (FavoriteToggleLambda's two modes).
 */
class FavoritesWriteLambda(
    private val ids: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[if (kind == 1) SettingsKeys.FAVORITE_IDS_VALUE else SettingsKeys.FAVORITES_VALUE] = ids
    }
}
