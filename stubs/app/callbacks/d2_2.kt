// Stand-in for Compose foundation's RowScopeInstance under its R8 copy's name (app.callbacks.d2_2): a is
// the instance, a(modifier, weight, fill) Modifier.weight (the modifier then the weight element).
package app.callbacks

class d2_2 private constructor() : c2_2 {
    fun a(modifier: p1.r_2, weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
        (modifier as androidx.compose.ui.Modifier).then(h1_2(weight, fill) as androidx.compose.ui.Modifier)

    companion object {
        @JvmField val a = d2_2()
    }
}
