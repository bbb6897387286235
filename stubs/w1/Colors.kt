// Stand-in for Compose UI's Color under its obfuscated names: w1.u_2 is the Color value (its packed
// value in field a), w1.c0_2.d packs a 0xAARRGGBB long the way Color(Long) does. No drawing.
package w1

class u_2(@JvmField val a: Long) {
    val value: Long get() = a

    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = graphics.ColorValue.toText(a)

    /** The packed colour constants (b Black, d White, h Transparent, i Unspecified) and c, a copy with another alpha. */
    companion object {
        @JvmField val b: Long = c0_2.d(0xFF000000L)
        @JvmField val d: Long = c0_2.d(0xFFFFFFFFL)
        @JvmField val h: Long = c0_2.d(0L)
        /** Unspecified: no colour (the Unspecified colour space's id, 16, in the low bits). */
        @JvmField val i: Long = 16L

        @JvmStatic
        fun c(alpha: Float, color: Long): Long {
            val argb = color ushr 32
            return c0_2.d(((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24) or (argb and 0xFFFFFFL))
        }
    }
}

object c0_2 {
    /** RectangleShape. */
    @JvmField val b: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** An sRGB colour from its ARGB bits, packed into the upper 32 bits. */
    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** The same from an Android colour int. */
    @JvmStatic
    fun c(argb: Int): Long = d(argb.toLong())
}
