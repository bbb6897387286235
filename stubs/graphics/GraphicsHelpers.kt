// Stand-in: R8-merged Compose graphics helpers under the invented name graphics.GraphicsHelpers:
// the rectangle shape, Color(long) (colours stay packed longs), and a RectF as geometry bounds.
package graphics

import android.graphics.RectF
import androidx.compose.ui.graphics.Shape

object GraphicsHelpers {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun color(argb: Long): Long = argb

    @JvmStatic fun toBounds(rect: RectF): Bounds = Bounds(rect.left, rect.top, rect.right, rect.bottom)

    /** Compose geometry's Rect: the tests the root's merged lambdas run on two bounds. */
    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        fun overlaps(other: Bounds): Boolean =
            right > other.left && other.right > left && bottom > other.top && other.bottom > top

        fun center(): Pair<Float, Float> = Pair((left + right) / 2f, (top + bottom) / 2f)

        fun contains(point: Pair<Float, Float>): Boolean =
            point.first >= left && point.first < right && point.second >= top && point.second < bottom
    }
}
