// Stand-in: Compose UI's Constraints (packed in one long) under the invented name
// unit.PackedConstraints: here the maximum height sits in the lower 32 bits.
package unit

class PackedConstraints(val packedValue: Long) {
    companion object {
        @JvmStatic fun maxHeightOf(packed: Long): Int = (packed and 0xffffffffL).toInt()
    }
}
