// Stand-in for Material 3's SelectableChipColors under its obfuscated name (y0.o4); the stand-in
// draws nothing, so the colours are only kept.
package y0

class o4(
    @JvmField val containerColor: Long, @JvmField val labelColor: Long,
    @JvmField val selectedContainerColor: Long, @JvmField val selectedLabelColor: Long,
)
