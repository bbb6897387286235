// Stand-in for Material 3's LocalTypography under its obfuscated name (y0.q6_2.a).
package y0

object q6_2 {
    @JvmField val a = b1.j3_2 { p6_2() }
}
