// Stand-in: Compose UI's Density (l3.c_2; n0 rounds a Dp value to pixels) and IntOffset (l3.j, packed x and y) under their obfuscated names.
package l3

interface c_2 {
    fun n0(dp: Float): Int
}

class j(@JvmField val a: Long)
