// Stand-in for Compose UI's TextStyle under its obfuscated name (z2.m0_2): the colour and font
// weight it sets, and a(…) its copy (the Java callers pass a mask of the arguments they leave out:
// bit 0 colour, bit 2 font weight). Nothing is drawn with it.
package z2

class m0_2(@JvmField val color: Long = 0L, @JvmField val fontWeight: d3.k_2? = null) {
    companion object {
        @JvmStatic
        fun a(
            style: m0_2, color: Long, fontSize: Long, fontWeight: d3.k_2?, fontStyle: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, textDecoration: Any?, defaults: Int,
        ): m0_2 = m0_2(if (defaults and 1 != 0) style.color else color, if (defaults and 4 != 0) style.fontWeight else fontWeight)
    }
}
