// Stand-in: Compose foundation's Spacer and padding modifiers under the invented name
// layout.Paddings; sizes are in dp and not laid out.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutHelpers.spacer(composer, modifier)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = LayoutHelpers.padding(modifier, all, all, all, all)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, vertical, horizontal)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutFunctions.paddingWithDefaults(modifier, start, top, end, bottom, defaults)
}
