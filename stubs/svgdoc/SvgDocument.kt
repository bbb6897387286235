// Stand-in: AndroidSVG's SVG document under the invented name svgdoc.SvgDocument: its root element and
// the size the root asks for.
package svgdoc

import com.imsdk.Errors
import svgmodel.Box
import svgmodel.SvgRoot

class SvgDocument(@JvmField val rootElement: SvgRoot?) {
    /**
     * The root's width and height in pixels; a side without a pixel length takes the view box's,
     * else -1.
     */
    fun intrinsicSize(): Box {
        val root = rootElement ?: Errors.fail("SVG document is empty")
        val width = root.width?.px()?.takeIf { it >= 0f } ?: root.viewBox?.width ?: -1f
        val height = root.height?.px()?.takeIf { it >= 0f } ?: root.viewBox?.height ?: -1f
        return Box(0f, 0f, width, height)
    }
}
