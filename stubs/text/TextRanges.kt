// Stand-in: Compose UI's TextRange(start, end) packing under the invented name text.TextRanges.
package text

object TextRanges {
    @JvmStatic fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
