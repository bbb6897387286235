// Stand-in for Compose foundation's lazy grid layout info: the items counted as visible and how
// many the grid holds.
package androidx.compose.foundation.lazy.grid

class LazyGridLayoutInfo(val visibleItemsInfo: List<LazyGridItemInfo>, val totalItemsCount: Int)

class LazyGridItemInfo(val index: Int)
