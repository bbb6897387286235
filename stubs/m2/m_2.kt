// Stand-in for Compose UI's ContentScale under its obfuscated name (m2.m_2): a(src, dst) its
// computeScaleFactor (sizes and the scale factor packed as two floats, width or x high).
package m2

interface m_2 {
    fun a(srcSize: Long, dstSize: Long): Long
}
