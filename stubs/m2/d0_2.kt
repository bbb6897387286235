// Stand-in for Compose UI's onGloballyPositioned modifier under its obfuscated name (m2.d0_2.l):
// nothing is laid out, so the callback never runs and the modifier stays as it is.
package m2

object d0_2 {
    @JvmStatic
    fun l(modifier: p1.r_2, onPositioned: Function1<*, *>): p1.r_2 = modifier
}
