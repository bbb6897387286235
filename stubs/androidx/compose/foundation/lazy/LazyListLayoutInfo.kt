// Stand-in for Compose foundation's LazyListLayoutInfo: the stand-in lists lay nothing out, so no
// item is visible.
package androidx.compose.foundation.lazy

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo> = emptyList())
