// Stand-in: Compose foundation's size modifiers under the invented name layout.Size (the members
// of layout.Sizes, and fillMaxSize as FillWholeMaxSize).
package layout

import androidx.compose.ui.Modifier

object Size {
    @JvmField val FillWholeMaxSize: FillElement = Sizes.fillMaxSize
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = Sizes.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = Sizes.height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = Sizes.width(modifier, width)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = Sizes.size(modifier, size)
}
