package app.components

import app.alnezo.screen.SettingsLabelLambda
import app.navigation2.ItemRequest
import app.storage.entity.Profile

/** A navigation entry's chip label (SettingsItemsLambda): its title, SettingsLabelLambda mode 0, in the accent while [selected]; [profile] is not read. */
class EntryClickAction(private val item: ItemRequest, private val profile: Profile?, private val selected: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = SettingsLabelLambda(item, selected).invoke(composer, changed)
}
