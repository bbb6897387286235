// Stand-in for Material 3's ColorScheme under its obfuscated name (y0.n0_2), with the fields the Java
// files read: a the primary colour, q onSurface, s onSurfaceVariant (the dark scheme's defaults); c0 the cached list item
// colours; nothing is drawn.
package y0

class n0_2(@JvmField val a: Long = 0xFF6750A4L) {
    @JvmField val q: Long = 0xFFE6E1E5
    @JvmField val s: Long = 0xFFCAC4D0
    /** The list item colours, built once per scheme (c0). */
    @JvmField var c0: o1_2? = null
}

/** The colour roles a component's tokens name (ColorSchemeKeyTokens). */
enum class ColorRole { Surface, OnSurface, OnSurfaceVariant }
