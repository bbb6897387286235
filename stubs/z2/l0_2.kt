// Stand-in for Compose's TextRange under its obfuscated name (z2.l0_2): the packed range (start in
// the high 32 bits, end in the low); e gives the end of a packed range.
package z2

class l0_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun e(range: Long): Int = (range and 0xffffffffL).toInt()
    }
}
