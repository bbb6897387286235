// Stand-in: Compose foundation's padding(start, top, end, bottom) under the invented name layout.Padding.
package layout

import androidx.compose.ui.Modifier

object Padding {
    @JvmStatic fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        LayoutHelpers.padding(modifier, start, top, end, bottom)
}
