// Stand-in for Compose's TextRange helpers under their obfuscated name (z2.l0_2): e gives the end of a
// packed range (its low 32 bits).
package z2

object l0_2 {
    @JvmStatic fun e(range: Long): Int = (range and 0xffffffffL).toInt()
}
