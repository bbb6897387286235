// Stand-in: Compose foundation's LazyColumn in its compiled shape under the invented name lists.LazyColumns: every item runs.
package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object LazyColumns {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { LazyColumn(modifier ?: Modifier) { (content as (LazyListScope) -> Unit)(this) } }
}
