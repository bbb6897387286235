// Stand-in: Compose foundation's LazyListScope under the invented name the anime lists cast their
// block's scope to (app.lazylist.LazyItems): addSeparator adds one item, item(count, key, contentType,
// content) adds count items; c0.i_2 is one.
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
abstract class LazyItems : androidx.compose.foundation.lazy.LazyItems<LazyItemScope>(), i_2 {
    fun item(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, content: Any) = p(count, key, contentType, content)

    companion object {
        @JvmStatic
        fun addSeparator(scope: LazyItems, content: Any, defaults: Int) =
            scope.add(1, null) { runtime.Slots.scoped(content, this, currentComposer, 1) }
    }
}
