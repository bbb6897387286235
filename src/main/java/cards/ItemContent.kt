package cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A focus grid's item (kinds 2 and 4: watchlist, history): draws the (index, item) pair's item with the screen's item content. */
class ItemContent(private val itemContent: ComposableLambda, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(indexed: Any?, composer: Any?, changed: Any?): Any? =
        itemContent.invoke((indexed as IndexedValue<*>).value, composer as Composer, 0)
}
