// Stand-in for Material 3's inset sizes of those layouts under their obfuscated name (z0.b_2: a across,
// b down, in dp).
package z0

object b_2 {
    @JvmField val a: Float = 4f
    @JvmField val b: Float = 4f
}
