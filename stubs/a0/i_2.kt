// Stand-in for Compose foundation's Arrangement constants under their obfuscated names (a0.i_2):
// a Start, b End, c Top, d SpaceBetween, f Center; g(space) spacedBy.
package a0

object i_2 {
    @JvmField val a: e_2 = g_2(0f)
    @JvmField val b: e_2 = g_2(0f)
    @JvmField val c: d_2 = g_2(0f)
    @JvmField val d: e_2 = g_2(0f)
    @JvmField val f: e_2 = g_2(0f)

    @JvmStatic
    fun g(space: Float): g_2 = g_2(space)
}
