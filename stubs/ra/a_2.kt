// Stand-in for Compose UI's TextUnit sp factory under an obfuscated name (ra.a_2.B: an Int as sp).
package ra

object a_2 {
    @JvmStatic fun B(value: Int): Long = textunits.TextUnits.pack(value.toFloat(), 0x100000000L)
}
