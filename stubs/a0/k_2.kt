// Stand-in for Compose foundation's merged placement lambdas under their obfuscated name (a0.k_2,
// kind 11 places one placeable at the origin). The stand-in places nothing.
package a0

class k_2(@JvmField val placeable: m2.j1_2, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}
