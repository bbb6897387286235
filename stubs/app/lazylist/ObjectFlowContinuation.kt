// Stand-in for Compose foundation's lazy-list item info and measured item (LazyListItemInfo,
// LazyListMeasuredItem) under their R8 names (app.lazylist.LayoutMetrics, app.lazylist.ObjectFlowContinuation):
// an item's index and main-axis size. The stand-in lays nothing out, so placing does nothing.
package app.lazylist

import measure.PlacementScope

interface LayoutMetrics

class ObjectFlowContinuation(@JvmField val index: Int, @JvmField val size: Int) : LayoutMetrics {
    fun place(scope: PlacementScope) {}
}
