package app.flow

import androidx.datastore.preferences.core.Preferences
import app.storage.entity.Profile
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that DispatchFlow wraps around its downstream, picking a value from each
 * snapshot by code. Code 13 (DispatchFlow stage 11, DiscoverViewModel.pagedItems, which nothing
 * reads) is called for here, and no file tells which value it picks, so it passes none on. Code 14
 * (stage 12, TraktViewModel's active profile) passes on the profile's id, which its readers key
 * their queries by, with ProfileManager.activeProfileId's fallback when none is selected. Code 17
 * (stage 15, MainActivity's TV/mobile mode, CoroutineTask kind 5) passes on the layout mode that the
 * settings' interface layout row stores, null when none is stored. Codes
 * 18 and 19 (stages 16 and 17, the root screen's text and card size) pass on the stored size
 * names, "MEDIUM" when none is stored. Code 20 (stage 18, the root's startup check) passes on the
 * token that the notice dialog stores (ProfileSelectorAction 28), null when none is stored.
 */
class PrefValueFlowCollector(
    val downstream: FlowCollector<*>,
    val code: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (code) {
            13 -> Unit
            @Suppress("UNCHECKED_CAST")
            14 -> (downstream as FlowCollector<String>).emit((value as Profile?)?.id ?: "default_profile")
            17 -> (downstream as FlowCollector<String?>).emit((value as Preferences)[ConfigHolder.LAYOUT_MODE_KEY])
            18 -> (downstream as FlowCollector<String>).emit((value as Preferences)[ConfigHolder.TEXT_SIZE_KEY] ?: "MEDIUM")
            19 -> (downstream as FlowCollector<String>).emit((value as Preferences)[ConfigHolder.CARD_SIZE_KEY] ?: "MEDIUM")
            20 -> (downstream as FlowCollector<String?>).emit((value as Preferences)[ConfigHolder.TOKEN_KEY])
            else -> TODO("PrefValueFlowCollector code $code")
        }
    }
}
