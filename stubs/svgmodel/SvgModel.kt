// Stand-in: AndroidSVG's document model under the invented names svgmodel.Box (a view box), Length,
// LengthParser, ViewBoxContainer and SvgRoot (the root <svg> element: its view box, width and height).
package svgmodel

class Box(@JvmField val minX: Float, @JvmField val minY: Float, @JvmField val width: Float, @JvmField val height: Float) {
    fun maxX(): Float = minX + width
    fun maxY(): Float = minY + height
}

/** A length with its unit ("" or "px" for pixels, "%" for a share of the viewport). */
class Length(@JvmField val value: Float, @JvmField val unit: String) {
    /** The length in pixels, or -1 when it depends on a viewport (a percentage). */
    fun px(): Float = if (unit == "%") -1f else value
}

object LengthParser {
    @JvmStatic
    fun parse(text: String): Length {
        val trimmed = text.trim()
        val unitStart = trimmed.indexOfFirst { it.isLetter() || it == '%' }.let { if (it < 0) trimmed.length else it }
        return Length(trimmed.substring(0, unitStart).toFloat(), trimmed.substring(unitStart))
    }
}

open class ViewBoxContainer {
    @JvmField var viewBox: Box? = null
}

class SvgRoot : ViewBoxContainer() {
    @JvmField var width: Length? = null
    @JvmField var height: Length? = null
}

/** The text of a style sheet, read from [begin] on. */
class CssTextScanner(@JvmField val text: String) {
    @JvmField var position = 0

    /** Skips the leading white space. */
    fun begin() {
        while (position < text.length && text[position].isWhitespace()) position++
    }
}

/** AndroidSVG's CSS parser (an R8-merged class, [kind]): the rule texts of a style sheet, split at each closing brace. */
class CssParser(@JvmField val kind: Int) {
    fun parse(scanner: CssTextScanner): List<String> =
        scanner.text.substring(scanner.position).split('}').map { it.trim() }.filter { it.isNotEmpty() }.map { "$it}" }
}
