// Stand-in: Compose UI's TextUnit packing under the invented name the decompiled Kotlin files call
// (textunits.TextUnits): the unit type in the upper bits, the value's float bits in the lower 32.
package textunits

object TextUnits {
    @JvmStatic fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
