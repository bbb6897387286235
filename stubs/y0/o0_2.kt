// Stand-in for Material 3's LocalColorScheme under its obfuscated name (y0.o0_2.a) and fromToken (c).
package y0

object o0_2 {
    @JvmField val a = b1.j3_2 { n0_2() }

    /** The scheme's colour for a token's role (ColorScheme.fromToken); the surface is the dark scheme's. */
    @JvmStatic
    fun c(scheme: n0_2, role: ColorRole): Long = w1.c0_2.d(
        when (role) {
            ColorRole.Surface -> 0xFF1C1B1FL
            ColorRole.OnSurface -> scheme.q
            ColorRole.OnSurfaceVariant -> scheme.s
        }
    )
}
