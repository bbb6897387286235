// Stand-in for Compose foundation's lazy list content (LazyListIntervalContent, the LazyListScope
// that a lazy list's DSL block fills) under its obfuscated name (c0.i_2): made from the block,
// p(count, key, contentType, itemContent) (and items, its invented name) adds items and o(scope, content, defaults) one item. Each
// item runs its Java content with the item scope, its index where it takes one, and the force flag.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class i_2(content: Function1<*, *>?) : app.lazylist.LazyItems() {
    init {
        (content as Function1<Any?, Any?>?)?.invoke(this)
    }

    override fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
        add(count, (key as Function1<Int, Any>?)?.let { k -> { index: Int -> k(index) } }) { index ->
            // A composable lambda (j1.p_2) is every FunctionN at once, which Kotlin's function-type
            // cast refuses, so it is called through its own type.
            runtime.Slots.item(itemContent, this, index, currentComposer, 1)
        }

    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) = p(count, key, contentType, itemContent)

    companion object {
        @JvmStatic
        fun o(scope: i_2, content: Any, defaults: Int) =
            scope.add(1, null) { runtime.Slots.scoped(content, this, currentComposer, 1) }
    }
}
