package app.playback

import androidx.compose.runtime.Composer
import app.alnezo.screen.SettingsLabelLambda
import app.navigation2.ItemRequest
import app.storage.entity.Profile
import runtime.compose

/** A navigation entry's chip icon (SettingsItemsLambda, kind 26): SettingsLabelLambda mode 1, where the entry has an icon; [profile] is not read. */
class FavouriteAction(private val kind: Int, private val item: ItemRequest, private val profile: Profile?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        if (item.icon != null) SettingsLabelLambda(false, item).invoke(androidx.compose.runtime.currentComposer, 1)
    }
}
