// Stand-in: Compose text's paragraph and bidi lookup of a platform layout, under the invented name platform.ParagraphHelper.
package platform

import java.text.Bidi

/** The paragraphs (runs between line breaks) of [layout]'s text and their bidi analysis. */
class ParagraphHelper(@JvmField val layout: Any) {
    private val text: CharSequence get() = (layout as android.text.Layout).text

    private val paragraphStarts: IntArray by lazy {
        val starts = arrayListOf(0)
        text.forEachIndexed { i, c -> if (c == '\n' && i + 1 < text.length) starts.add(i + 1) }
        starts.toIntArray()
    }

    /** The paragraph holding [offset]; [upstream] takes an offset at a paragraph start as the end of the one before. */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        var index = paragraphStarts.indexOfLast { it <= offset }.coerceAtLeast(0)
        if (upstream && index > 0 && paragraphStarts[index] == offset) index--
        return index
    }

    fun paragraphStart(paragraph: Int): Int = paragraphStarts[paragraph]

    private fun paragraphEnd(paragraph: Int): Int =
        if (paragraph + 1 < paragraphStarts.size) paragraphStarts[paragraph + 1] else text.length

    /** The bidi analysis of [paragraph], or null when it is all left-to-right. */
    fun paragraphBidi(paragraph: Int): Bidi? {
        val chars = text.subSequence(paragraphStart(paragraph), paragraphEnd(paragraph)).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) return null
        return Bidi(chars, 0, null, 0, chars.size, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
    }
}
