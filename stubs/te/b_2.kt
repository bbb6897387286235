// Stands in for an R8-merged class of Compose helpers (te.b_2): b is collectIsFocusedAsState (a run
// has no focus, so the state stays false), d the field where a Java caller keeps an icon it builds
// once.
package te

object b_2 {
    @JvmField var d: c2.f_2? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(source: y.j, composer: b1.u_2, changed: Int): b1.i3_2<Any?> {
        var state = composer.P()
        if (state === b1.p_2.a) {
            state = b1.k_2.m(false)
            composer.j0(state)
        }
        return state as b1.i3_2<Any?>
    }
}
