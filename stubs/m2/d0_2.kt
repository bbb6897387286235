// Stand-in for Compose UI's onGloballyPositioned modifier under its obfuscated name (m2.d0_2.l):
// nothing is laid out, so the callback never runs and the modifier stays as it is; and Size times
// ScaleFactor (n), each packed as two floats, width or x high.
package m2

object d0_2 {
    @JvmStatic
    fun l(modifier: p1.r_2, onPositioned: Function1<*, *>): p1.r_2 = modifier

    @JvmStatic
    fun n(size: Long, scaleFactor: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt()) * Float.fromBits((scaleFactor ushr 32).toInt())
        val height = Float.fromBits(size.toInt()) * Float.fromBits(scaleFactor.toInt())
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
