// Stand-in for Compose UI's ContentScale constants under their obfuscated names (m2.l_2: a Crop,
// b and e Fit), as values; nothing is drawn.
package m2

class l_2 private constructor(@JvmField val name: String) : c1_2 {
    companion object {
        @JvmField val a = l_2("Crop")
        @JvmField val b = l_2("Fit")
        @JvmField val e = l_2("Fit")
    }
}
