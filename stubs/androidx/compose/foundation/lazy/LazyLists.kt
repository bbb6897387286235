// Stand-in for Compose foundation's lazy lists (androidx.compose.foundation.lazy): every item runs
// its content, each in a group keyed by its key; nothing is scrolled or recycled.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(): Modifier = this
}

/** The items a lazy list's DSL block declares, each with its key and content. */
open class LazyItems<S> {
    class Item<S>(val key: Any?, val content: @Composable S.(Int) -> Unit)

    val entries = ArrayList<Item<S>>()

    fun add(count: Int, key: ((Int) -> Any)?, content: @Composable S.(Int) -> Unit) {
        repeat(count) { index -> entries.add(Item(key?.invoke(index) ?: index, { content(index) })) }
    }

    /** Runs each item's content in a group of its own key. */
    @Composable
    fun compose(scope: S) {
        for ((index, entry) in entries.withIndex()) {
            currentComposer.startMovableGroup(0x4c415a59, entry.key ?: index)
            entry.content(scope, index)
            currentComposer.endMovableGroup()
        }
    }
}

class LazyListScope : LazyItems<LazyItemScope>() {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        add(1, key?.let { k -> { k } }) { content() }

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) = add(count, key, itemContent)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, key?.let { k -> { index: Int -> k(items[index]) } }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, key?.let { k -> { index: Int -> k(index, items[index]) } }) { itemContent(it, items[it]) }

private object ItemScope : d0.j

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    suspend fun scrollToItem(index: Int) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int) { firstVisibleItemIndex = index }
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo()
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex) }

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit,
) = UiNode("LazyRow", modifier = modifier) { LazyListScope().apply(content).compose(ItemScope) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) = UiNode("LazyColumn", modifier = modifier) { LazyListScope().apply(content).compose(ItemScope) }
