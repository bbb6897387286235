// Stand-in: Compose UI's Constraints factory under the invented name units.Constraints: the maximum width and
// height packed in one long (width high, height low); an argument whose bit is set in defaults is unbounded.
package units

object Constraints {
    @JvmStatic
    fun of(maxWidth: Int, maxHeight: Int, defaults: Int): Long {
        val width = if (defaults and 1 != 0) Int.MAX_VALUE else maxWidth
        val height = if (defaults and 2 != 0) Int.MAX_VALUE else maxHeight
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
