// Stand-in: Compose UI's TextRange getters (collapsed, max) under an invented name (app.text.OffsetMapping),
// over the packed range (start in the high 32 bits, end in the low).
package app.text

import kotlin.math.max

object OffsetMapping {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    @JvmStatic
    fun maxOffset(range: Long): Int = max((range shr 32).toInt(), (range and 0xffffffffL).toInt())
}
