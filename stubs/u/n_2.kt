// Stands in for an R8-merged class of Compose foundation modifiers (u.n_2): h border, f background (e with a brush),
// k focusable, m verticalScroll with l rememberScrollState, b the Canvas (draws nothing; ComposeWrapper kind 10). Nothing is drawn or scrolled in a run, so
// each gives back the modifier it extends; focusable lets focus rest on its node.
package u

import p1.r_2

object n_2 {
    @JvmStatic fun h(modifier: r_2, width: Float, color: Long, shape: Any?): r_2 = modifier
    @JvmStatic fun b(modifier: r_2, onDraw: Function1<*, *>, composer: b1.u_2, changed: Int) {}
    @JvmStatic fun f(modifier: r_2, color: Long, shape: Any?): r_2 = modifier
    @JvmStatic fun e(modifier: r_2, brush: Any?): r_2 = modifier
    @JvmStatic fun k(modifier: r_2, interactionSource: Any?, defaults: Int): r_2 =
        (modifier as androidx.compose.ui.Modifier) then androidx.compose.ui.focus.FocusableElement
    @JvmStatic fun m(modifier: r_2, state: u1_2, reverseScrolling: Boolean): r_2 = modifier

    @JvmStatic
    fun l(composer: b1.u_2): u1_2 {
        var state = composer.P()
        if (state === b1.p_2.a) {
            state = u1_2()
            composer.j0(state)
        }
        return state as u1_2
    }
}
