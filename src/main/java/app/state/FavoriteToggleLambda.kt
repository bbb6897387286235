package app.state

import androidx.datastore.preferences.core.edit
import app.flow.FavoritesWriteLambda
import app.flow.getDataStore2
import kotlinx.coroutines.flow.first

/**
 * Mode 0 toggles within favoriteIdsFlow. Any other mode uses favoritesFlow.
 */
class FavoriteToggleLambda(val owner: SettingsRepository, val channelId: String, val mode: Int) {
    suspend fun invoke() {
        // Removes the id when it is already stored, adds it otherwise, then writes the new set back.
        val config = owner.config; val flow = if (mode == 0) config.favoriteIdsFlow else config.favoritesFlow; val set = flow.first(); val updated = if (set.contains(channelId)) set - channelId else set + channelId
        // The write kind is 1 for mode 0 and 0 otherwise, matching the flow read above.
        getDataStore2(config.context).edit(FavoritesWriteLambda(updated, null, if (mode == 0) 1 else 0))
    }
}
