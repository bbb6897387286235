// Stand-in for Material 3's RadioButton under its obfuscated name (y0.k4_2): a shows whether it is
// selected; while enabled a click runs onClick.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.ui.Modifier
import runtime.compose

object k4_2 {
    @JvmStatic fun a(selected: Boolean, onClick: Function0<*>?, modifier: p1.r_2?, enabled: Boolean, colors: Any?, composer: b1.u_2, changed: Int) =
        composer.compose {
            UiNode("RadioButton", text = selected.toString(), modifier = modifier as? Modifier ?: Modifier, onClick = onClick?.takeIf { enabled }?.let { { it() } })
        }
}
