// Stand-in: Compose UI's TextRange(start, end) packing under a second invented name, textlayout.TextRanges (text.TextRanges packs it).
package textlayout

object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = text.TextRanges.textRange(start, end)
}
