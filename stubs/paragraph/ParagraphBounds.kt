// Stand-in: Compose text's paragraph bounds around an offset, under the invented name paragraph.ParagraphBounds.
package paragraph

object ParagraphBounds {
    /** Where the paragraph holding [offset] starts: just after the line break before it, or 0. */
    @JvmStatic
    fun startOf(text: CharSequence, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i > 0 && text[i - 1] != '\n') i--
        return i
    }

    /** Where the paragraph holding [offset] ends: at the next line break, or the text's end. */
    @JvmStatic
    fun endOf(text: CharSequence, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i < text.length && text[i] != '\n') i++
        return i
    }
}
