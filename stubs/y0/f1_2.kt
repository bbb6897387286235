// Stand-in for Material 3's FilterChipDefaults under its obfuscated name (y0.f1_2): a the chip's
// height, a(...) its colours (container, label, selected container, selected label).
package y0

object f1_2 {
    @JvmField val a: Float = 32f

    @JvmStatic
    fun a(containerColor: Long, labelColor: Long, selectedContainerColor: Long, selectedLabelColor: Long, composer: b1.u_2): o4 =
        o4(containerColor, labelColor, selectedContainerColor, selectedLabelColor)
}
