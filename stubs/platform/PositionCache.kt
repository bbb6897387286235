// Stand-in: Compose text's horizontal position lookup of a line layout, under the invented name platform.PositionCache.
package platform

/** The x of offsets in [textLayout]. */
class PositionCache(private val textLayout: LineLayout) {
    /**
     * The x of [offset]: in the paragraph's own direction when [primary] is set, else in the other
     * one. [upstream] takes an offset at a line start as the end of the line before it.
     */
    fun position(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = textLayout.layout
        val line = layout.getLineForOffset(offset)
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            val previous = line - 1
            return if (layout.getParagraphDirection(previous) == android.text.Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(previous) else layout.getLineRight(previous)
        }
        return if (primary) layout.getPrimaryHorizontal(offset) else layout.getSecondaryHorizontal(offset)
    }
}


