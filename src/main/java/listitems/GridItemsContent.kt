package listitems

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy grid's items (kinds 0 and 1: watchlist, history): one cell a list item, drawn with the screen's item content. */
class GridItemsContent(private val kind: Int, private val itemContent: ComposableLambda, private val items: List<*>) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        (scope as LazyGridScope).items(items) { item -> itemContent.invoke(item, currentComposer, 0) }
    }
}
