package grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A search tab's results in adaptive columns of at least [minItemWidth], [spacing] apart. */
@Composable
fun <T : Any> ResultGrid(
    items: List<T>,
    key: (T) -> Any,
    minItemWidth: Dp,
    spacing: Dp,
    contentPadding: PaddingValues,
    itemContent: @Composable (T) -> Unit,
) = LazyVerticalGrid(
    columns = GridCells.Adaptive(minItemWidth),
    contentPadding = contentPadding,
    verticalArrangement = Arrangement.spacedBy(spacing),
    horizontalArrangement = Arrangement.spacedBy(spacing),
) {
    items(items, key = key) { itemContent(it) }
}
