// Stand-in: Compose foundation's collectIsFocusedAsState under the invented name focus.ErrorIconHolder
// (collectFocused, collectFocusState)
// (as te.b_2.b: a run has no focus, so the state stays false).
package focus

object ErrorIconHolder {
    @JvmStatic fun collectFocused(source: y.j, composer: b1.u_2, changed: Int): b1.i3_2<Any?> = te.b_2.b(source, composer, changed)
    @JvmStatic fun collectFocusState(source: y.j, composer: b1.u_2, changed: Int): b1.i3_2<Any?> = te.b_2.b(source, composer, changed)
}
