// Stand-in for the shape settings CornerSizeWrapper reads (Material Components): the adjustment,
// such as a stroke inset, by which wrapped corner sizes shrink.
package app.ui.common

interface LayoutMetrics {
    fun getAdjustment(): Float
}
