// Stand-in for Compose UI's Dp under its obfuscated name (l3.f_2, its value in field a; b its
// equality on raw values, which takes NaN, Dp.Unspecified, as equal to itself).
package l3

class f_2(@JvmField val a: Float) : androidx.compose.ui.unit.Dp(a) {
    companion object {
        @JvmStatic fun b(a: Float, b: Float): Boolean = java.lang.Float.compare(a, b) == 0
    }
}
