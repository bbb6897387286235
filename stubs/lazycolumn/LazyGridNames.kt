// Stand-in: Compose foundation's lazy grid under invented names (lazycolumn.*): the grid item scope (d0.BoxScope
// is one), the grid state (LazyGridState, = d0.y_2), its layout info and its measured items.
package lazycolumn

import measure.PlacementScope

interface BoxScope : d0.BoxScope

class ContentBlock(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
    d0.y_2(firstVisibleItemIndex, firstVisibleItemScrollOffset)

class ListLayoutInfo(@JvmField val visibleItems: List<MeasuredItem>, @JvmField val orientation: player.Orientation)

/** The stand-in lays nothing out, so placing an item does nothing. */
class MeasuredItem(@JvmField val index: Int, @JvmField val row: Int, @JvmField val column: Int) {
    fun place(scope: PlacementScope) {}
}
