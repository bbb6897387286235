// Stand-in: Compose foundation's Spacer and padding under the invented name layout.LayoutFunctions
// (the members of layout.LayoutHelpers; paddingWithDefaults takes the plugin's mask of the
// arguments left at 0).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutFunctions {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutHelpers.spacer(composer, modifier)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        LayoutHelpers.padding(modifier, start, top, end, bottom)

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutHelpers.padding(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )
}
