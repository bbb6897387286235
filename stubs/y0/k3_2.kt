// Stand-in for Material 3's chip in a row under its obfuscated name (y0.k3_2.b): the row's scope, selected, click,
// label slot, modifier, a flag, leading icon, a flag, colours. It records the FilterChip node (y0.k0_2) with the label
// and the icon inside it.
package y0

import runtime.compose

object k3_2 {
    @JvmStatic
    fun b(
        scope: app.callbacks.c2_2, selected: Boolean, onClick: () -> Unit, label: Any?, modifier: p1.r_2?, fifth: Boolean,
        leadingIcon: Any?, eighth: Boolean, colors: c3_2?, composer: b1.u_2, changed: Int,
    ) = composer.compose { k0_2.b(selected, onClick, label, modifier, leadingIcon = leadingIcon) }
}
