// Stand-in for Material 3's ColorScheme under its obfuscated name (y0.n0_2), with the fields the files
// read: a primary, q onSurface, s onSurfaceVariant (the dark scheme's defaults); nothing is drawn.
package y0

class n0_2(@JvmField val a: Long = 0xFF6750A4L) {
    @JvmField val q: Long = 0xFFE6E1E5
    @JvmField val s: Long = 0xFFCAC4D0
}
