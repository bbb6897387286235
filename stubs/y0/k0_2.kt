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

    /**
     * [b] as the Java callers call it, their composer passed by hand. Their fifth value is false at
     * every call, given by hand where nothing defaults it (TvDetailSectionLambda's sources chips,
     * which take clicks), so it is not the enabled flag, which keeps its default.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, label: Any?, modifier: p1.r_2?, @Suppress("UNUSED_PARAMETER") fifth: Boolean, leadingIcon: Any?, colors: o4?,
        elevation: Any?, border: Any?, interactionSource: Any?, composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose { b(selected, onClick, label, modifier, colors = colors) }
}
