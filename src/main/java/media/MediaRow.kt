package media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A horizontally scrolling row of cards [itemWidth] wide, [itemSpacing] apart. */
@Composable
fun <T> MediaRow(
    items: List<T>,
    key: (T) -> Any,
    itemWidth: Dp,
    itemSpacing: Dp,
    contentPadding: PaddingValues,
    itemContent: @Composable (T) -> Unit,
) {
    LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
        items(items, key = key) { item ->
            Box(Modifier.width(itemWidth)) { itemContent(item) }
        }
    }
}
