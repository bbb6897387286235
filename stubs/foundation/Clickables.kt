// Stand-in: Compose foundation's clickable in its compiled shape under the invented name
// foundation.Clickables: the handler goes on the modifier chain for the node; bit 2 of [defaults]
// means enabled was left at true.
package foundation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object Clickables {
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, defaults: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled || defaults and 4 != 0, onClickLabel) { onClick() }
}
