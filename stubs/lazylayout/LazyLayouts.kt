// Stand-in: Compose foundation's lazy-layout internals under invented names (lazylayout.*): an interval's
// key/type (LazyLayoutIntervalContent.Interval), the interval content of a lazy scope, and a lazy list seen
// as an item source and as a scroll source (LazyLayoutSemanticState/LazyLayoutBeyondBoundsState).
package lazylayout

import intervals.IntervalList
import kotlin.coroutines.Continuation

interface ItemDescriptor {
    fun getKey(): Function1<*, *>?
    fun getType(): Function1<*, *>?
}

abstract class ListScope {
    abstract fun intervals(): IntervalList
}

interface LazyItemSource {
    fun count(): Int
    fun lastVisibleIndex(): Int
    fun averageItemSize(): Int
    fun hasItems(): Boolean
    fun firstVisibleIndex(): Int
}

/** The continuation a scroll is requested with. */
interface ScrollRequest : Continuation<Any?>

interface ScrollSource {
    fun viewportSize(): Int
    fun currentPosition(): Float
    fun endOffset(): Int
    fun currentOffset(): Float
    fun range(): ranges.IndexRange
    fun scrollToItem(index: Int, request: ScrollRequest): Any?
}
