// Stand-in for Compose UI's Color under its obfuscated names: w1.u_2 is the Color value (its packed
// value in field a), w1.c0_2.d packs a 0xAARRGGBB long the way Color(Long) does. No drawing.
package w1

class u_2(@JvmField val a: Long) {
    val value: Long get() = a

    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = graphics.ColorValue.toText(a)
}

object c0_2 {
    /** An sRGB colour from its ARGB bits, packed into the upper 32 bits. */
    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32
}
