package cflix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The CFLIX skin's browse screen: the hero of the focused item, the title, the filters and a
 * grid of [items] that asks for the next page ([onLoadMore]) when its last rows come into view.
 * [screen] names the screen for the skin.
 */
@Composable
fun <T> CflixBrowseScreen(
    hero: @Composable () -> Unit,
    title: String,
    items: List<T>,
    key: (T) -> Any,
    onLoadMore: () -> Unit,
    filters: @Composable () -> Unit,
    screen: String,
    itemContent: @Composable (T) -> Unit,
) {
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState, items.size) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisible -> if (items.isNotEmpty() && lastVisible >= items.size - 6) onLoadMore() }
    }
    val dimens = AppTheme.dimensions()
    Column(Modifier.fillMaxSize()) {
        hero()
        Text(
            title,
            modifier = Modifier.padding(start = dimens.startPadding.dp, top = 12.dp, bottom = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.headlineMedium,
        )
        filters()
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimens.gridItemWidth.dp),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(start = dimens.startPadding.dp, end = dimens.endPadding.dp, top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing.dp),
            horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing.dp),
        ) {
            items(items, key = key) { item -> itemContent(item) }
        }
    }
}
