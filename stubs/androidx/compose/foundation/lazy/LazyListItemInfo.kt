// Stand-in for Compose foundation's LazyListItemInfo: an item's index in its list.
package androidx.compose.foundation.lazy

class LazyListItemInfo(val index: Int)
