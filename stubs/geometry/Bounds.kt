// Stand-in: Jetpack WindowManager's Bounds (androidx.window.core) under the invented name
// geometry.Bounds: a window's edges, equal when the edges are.
package geometry

import android.graphics.Rect

data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
