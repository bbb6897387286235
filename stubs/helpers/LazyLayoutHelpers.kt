// Stand-in: Compose foundation/UI helpers under invented names: the average main-axis size of a lazy list's
// visible items with their spacing (helpers.LayoutHelpers), and the default density of 1 (helpers.DensityHelpers).
package helpers

import app.lazylist.ObjectFlowContinuation
import app.lazylist.ScreenState

object LayoutHelpers {
    @JvmStatic
    fun averageLineSize(info: ScreenState): Int {
        val items = info.visibleItems
        if (items.isEmpty()) return 0
        return items.sumOf { (it as ObjectFlowContinuation).size } / items.size + info.mainAxisItemSpacing
    }
}

object DensityHelpers {
    @JvmStatic
    fun defaultDensity(): l3.c_2 = object : l3.c_2 {
        override fun n0(dp: Float): Int = Math.round(dp)
    }
}
