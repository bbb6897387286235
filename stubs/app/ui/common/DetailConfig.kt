// Stand-in for Material Components' adjusted corner size under the name CornerSizeWrapper gives it:
// another corner size moved by a fixed adjustment, never below zero.
package app.ui.common

import android.graphics.RectF

class DetailConfig(val adjustment: Float, val other: AllDebridState) : AllDebridState {
    override fun getCornerRadius(bounds: RectF): Float = maxOf(0f, other.getCornerRadius(bounds) + adjustment)
}
