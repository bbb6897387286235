// Stand-in for Compose foundation's LazyListState under the R8 name the lazy-list files use
// (app.lazylist.ScreenViewModel), over the Compose stand-in's LazyListState: nothing is measured,
// so its layout is one that only carries the density.
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ScreenViewModel(val listState: LazyListState = LazyListState()) {
    /** The last layout; StateLoadingCoroutine variant 0 reads its density before scrolling. */
    val state: State<ScreenState> = mutableStateOf(ScreenState(null))
}
