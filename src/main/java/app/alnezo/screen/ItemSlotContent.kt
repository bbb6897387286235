package app.alnezo.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.ItemRequest
import runtime.compose

/**
 * The slots of a selectable list item (StringFlowContinuation2 kind 0): built as (item, selected)
 * it is the headline, the item's id; as (selected, item) the leading slot, which shows nothing.
 */
class ItemSlotContent private constructor(
    private val item: ItemRequest,
    private val selected: Boolean,
    private val headline: Boolean,
) : (Any?, Any?) -> Any? {
    constructor(item: ItemRequest, selected: Boolean) : this(item, selected, true)
    constructor(selected: Boolean, item: ItemRequest) : this(item, selected, false)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (headline) (composer as Composer).compose { Text(item.id) }
        return Unit
    }
}

/** The trailing slot of a selectable list item: a check mark while it is the selected one. */
class SelectionMarkContent(private val selected: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (selected) (composer as Composer).compose { Text("✓") }
        return Unit
    }
}
