// Stand-in for Material 3's LocalColorScheme under its obfuscated name (y0.o0_2.a).
package y0

object o0_2 {
    @JvmField val a = b1.j3_2 { n0_2() }
}
