package carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A horizontal row of cards [itemWidth] wide, [spacing] apart, keyed by [key]. [onEndReached]
 * runs once the last card of the current list is composed, so the caller can load the next page.
 */
@Composable
fun <T> MovieCarousel(
    items: List<T>,
    key: (T) -> Any,
    spacing: Dp,
    itemWidth: Dp,
    onEndReached: () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing)) {
        items(items.size, key = { key(items[it]) }) { index ->
            Box(Modifier.width(itemWidth)) { itemContent(items[index]) }
            if (index == items.lastIndex) {
                LaunchedEffect(items.size) { onEndReached() }
            }
        }
    }
}
