// Stand-in for Material 3's ColorScheme under its obfuscated name (y0.n0_2): a the primary colour.
package y0

class n0_2(@JvmField val a: Long = 0xFF6750A4L)
