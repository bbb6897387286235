// Stand-in: Compose's text layout result, under the invented name textlayout.TextLayoutData, over a platform layout.
package textlayout

import android.text.Layout
import java.text.BreakIterator

/** The laid-out [layout] of the text in [layoutInput]. */
class TextLayoutData(@JvmField val layoutInput: LayoutInput, @JvmField val layout: Layout) {
    /** What was laid out. */
    class LayoutInput(@JvmField val text: text.AnnotatedString)

    /** The lines of the layout. */
    inner class Paragraphs {
        fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)
    }

    @JvmField
    val paragraphs = Paragraphs()

    /** The word around [offset], packed as start in the high and end in the low half. */
    fun wordBoundary(offset: Int): Long {
        val text = layoutInput.text.text
        val at = offset.coerceIn(0, text.length)
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        val end = if (at == text.length) at else words.following(at)
        return TextRanges.pack(start, end)
    }

    /** Whether the text runs right-to-left at [offset]. */
    fun bidiRunDirection(offset: Int): Boolean =
        offset < layoutInput.text.text.length && layout.isRtlCharAt(offset)
}
