/*
 * Pairs an on-screen button id with its bitmap and hit rectangle.
 */
package app.touch

import android.graphics.Bitmap
import android.graphics.RectF

data class TouchButton(
    val id: Int,
    val bitmap: Bitmap,
    val rect: RectF
)
