// Stand-in for the cancel test of an animated scroll under its obfuscated name (d.b_2): given the
// distance scrolled so far, true stops the animation.
package d

class b_2(private val test: (Float) -> Boolean) : (Float) -> Boolean {
    override fun invoke(consumed: Float): Boolean = test(consumed)
}
