// Stand-in for Compose UI's Dp under its obfuscated name (l3.f_2, its value in field a; b its
// equality on raw values, which takes NaN, Dp.Unspecified, as equal to itself).
package l3

class f_2(@JvmField val a: Float) : androidx.compose.ui.unit.Dp(a) {
    companion object {
        /** Dp equality of two raw values (b): NaN, the unspecified Dp, equals itself. */
        @JvmStatic fun b(first: Float, second: Float): Boolean = first.compareTo(second) == 0
    }
}
