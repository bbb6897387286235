package grids

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import runtime.compose

/**
 * The TV theme's grid (the games and channels carousel): fixed-width cells keyed by [key], each drawn by
 * [itemContent] with its item; [onEndReached], when given, runs once the last cell is composed, so the
 * caller can load the next page.
 */
object FocusGrids {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun focusGrid(
        items: List<*>, key: Function1<*, *>, modifier: Modifier?, itemWidth: Float, spacing: Dp, onEndReached: Function0<*>?, columns: Int,
        contentPadding: Any?, itemContent: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        LazyVerticalGrid(GridCells.Adaptive(itemWidth.dp), modifier ?: Modifier) {
            itemsIndexed(items, key = { _, item -> (key as (Any?) -> Any)(item) }) { index, item ->
                runtime.Slots.scoped(itemContent, item, currentComposer, 0)
                if (onEndReached != null && index == items.lastIndex) LaunchedEffect(items.size) { onEndReached() }
            }
        }
    }
}
