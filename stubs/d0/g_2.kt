// Stand-in for Compose foundation's lazy grid content (LazyGridIntervalContent, the LazyGridScope
// that a grid's DSL block fills) under its obfuscated name (d0.g_2): made from the block,
// q(count, scope, itemContent, key) (addItems under its invented name) and p(count, key, contentType, itemContent) add items and o(defaults, scope, content, span) one item.
// Each item runs its Java content with the item scope, its index where it takes one, and the
// force flag.
package d0

import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class g_2(content: Function1<*, *>?) : androidx.compose.foundation.lazy.grid.LazyGridScope() {
    init {
        (content as Function1<Any?, Any?>?)?.invoke(this)
    }

    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
        add(count, (key as Function1<Int, Any>?)?.let { k -> { index: Int -> k(index) } }) { index ->
            runtime.Slots.item(itemContent, this, index, currentComposer, 1)
        }

    companion object {
        @JvmStatic
        fun q(count: Int, scope: g_2, itemContent: Any, key: Function1<*, *>?) =
            scope.add(count, (key as Function1<Int, Any>?)?.let { k -> { index: Int -> k(index) } }) { index ->
                runtime.Slots.item(itemContent, this, index, currentComposer, 1)
            }

        @JvmStatic
        fun addItems(count: Int, scope: g_2, itemContent: Any, key: Function1<*, *>?) = q(count, scope, itemContent, key)

        @JvmStatic
        fun o(defaults: Int, scope: g_2, content: Any, span: Function1<*, *>?) =
            scope.add(1, null) { runtime.Slots.scoped(content, this, currentComposer, 1) }
    }
}
