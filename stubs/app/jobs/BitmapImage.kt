// Stand-in for Coil's BitmapImage under the name the image composables give it: a loaded bitmap.
package app.jobs

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(val bitmap: Bitmap) : Renderable {
    override fun draw(canvas: Canvas) = canvas.drawBitmap(bitmap, 0f, 0f, null)
    override fun getDuration(): Long = 0L
    override fun getHeight(): Int = bitmap.height
    override fun getWidth(): Int = bitmap.width
    override fun isReady(): Boolean = true
}
