// Stand-in: Compose foundation's LazyRow in its compiled shape under the invented name rows.LazyRows:
// the content lambda fills the row's scope, and every item runs (see the lazy-list stand-in).
package rows

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object LazyRows {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyRow(
        modifier: Modifier?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { LazyRow(modifier ?: Modifier) { (content as (LazyListScope) -> Unit)(this) } }
}
