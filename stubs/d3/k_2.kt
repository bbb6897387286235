// Stand-in for Compose UI's FontWeight under its obfuscated name (d3.k_2): its weight, with the
// constants the Java files read (v Normal, w Medium, e SemiBold, x Bold).
package d3

class k_2(@JvmField val weight: Int) {
    companion object {
        @JvmField val v = k_2(400)
        @JvmField val w = k_2(500)
        @JvmField val e = k_2(600)
        @JvmField val x = k_2(700)
    }
}
