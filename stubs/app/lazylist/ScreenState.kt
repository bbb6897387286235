// Stand-in for Compose foundation's lazy-list layout result (LazyListMeasureResult) under its R8 name
// (app.lazylist.ScreenState): what a list's last measure pass saw. The stand-in lays nothing out, so the
// list keeps its first layout (LazyStateHolder.DefaultState). contextHolder is the density a scroll is given.
package app.lazylist

import kotlinx.coroutines.CoroutineScope
import measure.LayoutResult
import player.Orientation

class ScreenState(
    firstVisibleItem: ObjectFlowContinuation?,
    firstVisibleItemScrollOffset: Int,
    @JvmField val canScrollForward: Boolean,
    consumedScroll: Float,
    private val measureResult: LayoutResult,
    scrollBackAmount: Float,
    remeasureNeeded: Boolean,
    coroutineScope: CoroutineScope,
    val contextHolder: Any?,
    childConstraints: Long,
    @JvmField val visibleItems: List<LayoutMetrics>,
    @JvmField val startOffset: Int,
    viewportEndOffset: Int,
    @JvmField val totalItemsCount: Int,
    @JvmField val orientation: Orientation,
    @JvmField val afterPadding: Int,
    @JvmField val mainAxisItemSpacing: Int,
) {
    /** The measured size, width in the high 32 bits and height in the low 32. */
    fun viewportSize(): Long = (measureResult.width().toLong() shl 32) or (measureResult.height().toLong() and 0xffffffffL)
}
