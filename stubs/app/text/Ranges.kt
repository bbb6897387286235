// Stand-in: Compose UI's TextRange(start, end) factory under an invented name (app.text.Ranges): the packed
// range, start in the high 32 bits, end in the low.
package app.text

object Ranges {
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
