// Stand-in: Compose foundation's fillMaxWidth under the invented name layout.Sizing.
package layout

import androidx.compose.ui.Modifier

object Sizing {
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = Sizes.fillMaxWidth(modifier, fraction)
}
