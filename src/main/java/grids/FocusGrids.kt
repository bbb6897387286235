package grids

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import runtime.compose

/** The TV theme's grid: fixed-width cells keyed by [key], each drawn by [itemContent] with its item. */
object FocusGrids {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun focusGrid(
        items: List<*>, key: (Any?) -> Any, modifier: Modifier?, itemWidth: Float, spacing: Dp, state: Any?, columns: Int,
        contentPadding: Any?, itemContent: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        LazyVerticalGrid(GridCells.Adaptive(itemWidth.dp), modifier ?: Modifier) {
            items(items, key = { key(it) }) { item -> (itemContent as Function3<Any?, Composer, Int, Any?>)(item, currentComposer, 0) }
        }
    }
}
