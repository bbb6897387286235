// Stand-in for Compose UI's Offset arithmetic on packed values (two float bits in a long) under the
// invented name app.geometry.PackedOffsets: times scales both parts; copyWith replaces x (mask 1) or y (mask 2).
package app.geometry

object PackedOffsets {
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)

    @JvmStatic fun copyWith(packed: Long, value: Float, mask: Int): Long =
        pack(if (mask and 1 != 0) value else x(packed), if (mask and 2 != 0) value else y(packed))
}
