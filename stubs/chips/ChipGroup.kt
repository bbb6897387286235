// Stand-in for Compose foundation's LazyRow under the invented name chips.ChipGroup.lazyRow, as MovieSectionContent calls
// it: modifier, state, padding, arrangement, alignment, fling, scroll flag, overscroll, then the DSL block, which fills the
// first-commit list content (app.lazylist.LazyListScope). Every item runs inside a recorded LazyRow node; nothing scrolls.
package chips

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object ChipGroup {
    private object Scope : app.lazylist.ItemScope

    @JvmStatic
    @Composable
    fun lazyRow(
        modifier: p1.r_2? = null, state: Any? = null, contentPadding: Any? = null, horizontalArrangement: Any? = null,
        verticalAlignment: Any? = null, flingBehavior: Any? = null, userScrollEnabled: Boolean = true, overscroll: Any? = null,
        content: Function1<*, *>,
    ) = UiNode("LazyRow", modifier = (modifier ?: Modifier) as Modifier) {
        for (interval in app.lazylist.LazyListScope(content).itemProvider.intervals) {
            val item = interval.item as app.lazylist.KeyTypeDescriptor
            for (index in 0 until interval.size) {
                // Each item in a group of its own key (the key lambda's, else its index), as LazyItems.compose keys them
                currentComposer.startMovableGroup(0x4c415a59, (item.key as Function1<Int, Any?>?)?.invoke(index) ?: index)
                runtime.Slots.item(item.content, Scope, index, currentComposer, 1)
                currentComposer.endMovableGroup()
            }
        }
    }
}
