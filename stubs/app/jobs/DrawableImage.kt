// Stand-in for Coil's DrawableImage under the name the image composables give it: a loaded drawable.
package app.jobs

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(val drawable: Drawable) : Renderable {
    override fun draw(canvas: Canvas) = drawable.draw(canvas)
    override fun getDuration(): Long = 0L
    override fun getHeight(): Int = drawable.intrinsicHeight
    override fun getWidth(): Int = drawable.intrinsicWidth
    override fun isReady(): Boolean = true
}
