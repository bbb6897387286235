// Stand-in for Compose foundation's LazyListState under the R8 name the lazy-list files use
// (app.lazylist.ScreenViewModel), over the Compose stand-in's LazyListState: nothing is measured,
// so its layout stays the empty default one (LazyStateHolder.DefaultState).
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ScreenViewModel(val listState: LazyListState = LazyListState()) {
    private var scrollOffset = 0

    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : this(LazyListState(firstVisibleItemIndex)) {
        scrollOffset = firstVisibleItemScrollOffset
    }

    /** The last layout; StateLoadingCoroutine variant 0 reads its density before scrolling. */
    val state: State<ScreenState> = mutableStateOf(LazyStateHolder.DefaultState)

    fun layoutInfo(): ScreenState = state.value
    fun firstVisibleIndex(): Int = listState.firstVisibleItemIndex
    fun firstVisibleOffset(): Int = scrollOffset
    fun canScrollForward(): Boolean = layoutInfo().canScrollForward

    companion object {
        /** The stand-in runtime keeps no saved state, so the saver is never asked to save. */
        @JvmField val saver: saving.ModifierNode = object : saving.ModifierNode {}

        @JvmStatic
        suspend fun scrollTo(state: ScreenViewModel, index: Int): Any? {
            state.listState.scrollToItem(index)
            state.scrollOffset = 0
            return Unit
        }
    }
}
