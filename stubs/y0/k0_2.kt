// Stand-in for Material 3's FilterChip under its obfuscated name (y0.k0_2.b): selected, click, label
// slot, modifier, enabled, leading icon, colours, elevation, border, interaction source. It records a
// FilterChip node (its text the selected flag) whose click runs onClick while enabled; the label runs
// inside it.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object k0_2 {
    @JvmStatic
    @Composable
    fun b(
        selected: Boolean, onClick: () -> Unit, label: Any?, modifier: p1.r_2? = null, enabled: Boolean = true,
        leadingIcon: Any? = null, colors: o4? = null, elevation: Any? = null, border: Any? = null, interactionSource: Any? = null,
    ) = UiNode("FilterChip", text = selected.toString(), modifier = (modifier ?: Modifier) as Modifier, onClick = onClick.takeIf { enabled }) {
        runSlot(label)
    }

    /** [b] as the Java callers call it, their composer passed by hand; enabled keeps its default under bit 4. */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, label: Any?, modifier: p1.r_2?, enabled: Boolean, leadingIcon: Any?, colors: o4?,
        elevation: Any?, border: Any?, interactionSource: Any?, composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose { b(selected, onClick, label, modifier, if (defaults and 16 != 0) true else enabled, colors = colors) }
}
