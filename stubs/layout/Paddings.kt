// Stand-in: Compose foundation's Spacer and padding modifiers under the invented name
// layout.Paddings; sizes are in dp and not laid out.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutHelpers.spacer(composer, modifier)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = LayoutHelpers.padding(modifier, all, all, all, all)
    /** The horizontal/vertical padding in its compiled shape with the defaults mask (bit 1: vertical left at 0). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, if (defaults and 2 != 0) 0f else vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, vertical, horizontal)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutFunctions.paddingWithDefaults(modifier, start, top, end, bottom, defaults)
}
