// Stand-in: Compose foundation's LazyVerticalGrid in its compiled shape under the invented name
// gridui.LazyGrids: every item runs (see the lazy-grid stand-in).
package gridui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object LazyGrids {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?,
        verticalArrangement: Any?, horizontalArrangement: Any?, userScrollEnabled: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { LazyVerticalGrid(columns, modifier ?: Modifier) { (content as (LazyGridScope) -> Unit)(this) } }
}
