// Stand-in for Material Components' relative corner size under the name CornerSizeWrapper gives it:
// a fraction of the shorter side, which an adjustment leaves unchanged.
package app.ui.common

import android.graphics.RectF

class AccountInfo(val fraction: Float) : AllDebridState {
    override fun getCornerRadius(bounds: RectF): Float = fraction * minOf(bounds.width(), bounds.height())
}
