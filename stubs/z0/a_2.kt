// Stand-in for Material 3's placement lambda of its inset layouts under its obfuscated name
// (z0.a_2: the placeable moved back by the inset, kind 1 across, 0 down). The stand-in places nothing.
package z0

class a_2(@JvmField val inset: Int, @JvmField val kind: Int, @JvmField val placeable: m2.j1_2) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {}
}
