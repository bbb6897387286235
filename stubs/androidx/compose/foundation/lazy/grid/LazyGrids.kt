// Stand-in for Compose foundation's lazy grids (androidx.compose.foundation.lazy.grid): every item
// runs its content, as in the lazy lists; spans and cells are taken and left out. The grid's scope is
// d0.g_2, the content object the Java item builders (HomeSectionsBuilder) fill.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.UiNode
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface LazyGridItemScope

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

data class GridItemSpan(val currentLineSpan: Int)

interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Dp) : GridCells
}

open class LazyGridScope : LazyItems<LazyGridItemScope>() {
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        contentType: Any? = null,
        content: @Composable LazyGridItemScope.() -> Unit,
    ) = add(1, key?.let { k -> { k } }) { content() }

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    ) = add(count, key, itemContent)
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(items.size, key?.let { k -> { index: Int -> k(items[index]) } }) { itemContent(items[it]) }

inline fun <T> LazyGridScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, key?.let { k -> { index: Int -> k(index, items[index]) } }) { itemContent(it, items[it]) }

private object GridItemScope : LazyGridItemScope, d0.j

/** Also the Java files' obfuscated grid state (d0.y_2: its first visible item in `a`), so both name one state. */
class LazyGridState(firstVisibleItemIndex: Int = 0) : d0.y_2(firstVisibleItemIndex, 0) {
    val firstVisibleItemIndex: Int get() = a

    suspend fun scrollToItem(index: Int) { a = index }
    suspend fun animateScrollToItem(index: Int) { a = index }

    /** How many items the grid holds, as it last composed them. */
    internal var totalItemsCount: Int by androidx.compose.runtime.mutableStateOf(0)

    /** Nothing is measured, so every item from the first visible one on counts as visible. */
    val layoutInfo: LazyGridLayoutInfo
        get() = LazyGridLayoutInfo((firstVisibleItemIndex until totalItemsCount).map { LazyGridItemInfo(it) }, totalItemsCount)
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0): LazyGridState =
    remember { LazyGridState(initialFirstVisibleItemIndex) }

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) = UiNode("LazyVerticalGrid", modifier = modifier) {
    val scope = d0.g_2(content)
    state.totalItemsCount = scope.entries.size
    scope.compose(GridItemScope)
}
