// Stand-in: Compose UI's Int.sp under the invented name units.UnitsKt, as the packed TextUnit the
// Java files pass (the sp unit type in the high bits, the value's float bits in the low ones).
@file:JvmName("UnitsKt")

package units

fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
