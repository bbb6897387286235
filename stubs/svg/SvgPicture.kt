// Stand-in: coil-svg's SvgImage (an SVG document drawn at a size) under the invented name svg.SvgPicture.
// AndroidSVG's renderer is not rebuilt: drawing does nothing.
package svg

import android.graphics.Canvas
import app.jobs.Renderable
import render.RenderOptions
import svgdoc.SvgDocument

class SvgPicture(val document: SvgDocument, val renderOptions: RenderOptions?, private val width: Int, private val height: Int) : Renderable {
    override fun draw(canvas: Canvas) = Unit
    override fun getDuration(): Long = 0L
    override fun getHeight(): Int = height
    override fun getWidth(): Int = width
    override fun isReady(): Boolean = true
}
