// Stand-in for Compose UI's Size.isEmpty under its obfuscated name (v1.d_2.e): a packed size (width
// high, height low, as float bits) with either side at most 0.
package v1

object d_2 {
    @JvmStatic
    fun e(size: Long): Boolean =
        Float.fromBits((size ushr 32).toInt()) <= 0f || Float.fromBits((size and 0xFFFFFFFFL).toInt()) <= 0f
}
