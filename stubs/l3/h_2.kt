// Stand-in for Compose UI's DpOffset under its obfuscated name (l3.h_2): b gives the packed offset's x, a its y.
package l3

object h_2 {
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun a(packed: Long): Float = Float.fromBits(packed.toInt())
}
