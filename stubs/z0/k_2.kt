// Stand-in for a Material 3 layout of two content slots under its R8 name (z0.k_2.a: its p3.c0_2 value, a slot, its
// colours, a slot), as app.detail.ComposeDispatchLambda kind 8 calls it with its composer: the two slots run in order
// (a run draws no layout).
package z0

import runtime.compose

object k_2 {
    @JvmStatic
    fun a(host: p3.c0_2?, first: j1.p_2?, colors: y0.n6_2?, second: j1.p_2?, composer: b1.u_2, changed: Int) = composer.compose {
        runtime.Slots.content(first, y0.ContentScope, composer, 1)
        runtime.Slots.content(second, y0.ContentScope, composer, 1)
    }
}
