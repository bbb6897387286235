// Stand-in for Material 3's switch internals under their obfuscated name (y0.h5): b is the switch's
// track and thumb (SwitchImpl), whose restart is app.settings.ContentLambda kind 1. It shows the
// value; the click belongs to the switch around it.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.ui.Modifier
import runtime.compose

object h5 {
    @JvmStatic fun b(modifier: p1.r_2?, checked: Boolean, enabled: Boolean, colors: f5_2?, source: y.i_2?, thumbShape: w1.r0_2?, composer: b1.u_2, changed: Int) =
        composer.compose { UiNode("Switch", text = checked.toString(), modifier = modifier as? Modifier ?: Modifier) }
}
