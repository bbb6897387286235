// Stand-in for Compose's popup layout that follows its anchor view on screen.
package app.popup

import android.content.Context
import android.view.View

open class ScrollTrackingView(context: Context, val anchorView: View) : View(context) {
    val location = IntArray(2)

    open fun updatePosition() {
        requestLayout()
    }
}
