// Stand-in for Material Components' CornerSize under the name the shape files in app/ui/common
// give it: a corner radius worked out from the bounds of the shape.
package app.ui.common

import android.graphics.RectF

interface AllDebridState {
    fun getCornerRadius(bounds: RectF): Float
}
