// Stand-in: Compose foundation's focusable(interactionSource) modifier under the invented name the
// anime episode items call (interaction.ClickableKt.withInteractionSource).
package interaction

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier

object ClickableKt {
    @JvmStatic fun withInteractionSource(modifier: Modifier, source: InteractionSource): Modifier =
        modifier.focusable(true, source as androidx.compose.foundation.interaction.MutableInteractionSource)
}
