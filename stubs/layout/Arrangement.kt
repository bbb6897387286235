// Stand-in: Compose foundation's Arrangement under the invented names layout.Arrangement (spacings
// in dp, as the compiled code passes them), layout.HorizontalOrVertical and layout.SpacedAligned
// (what spacedBy gives).
package layout

import androidx.compose.foundation.layout.Arrangement as Real
import androidx.compose.ui.unit.Dp

typealias HorizontalOrVertical = Real.HorizontalOrVertical
typealias SpacedAligned = Real.HorizontalOrVertical

object Arrangement {
    @JvmField val Top: Real.Vertical = Real.Top
    @JvmField val Start: Real.Horizontal = Real.Start
    @JvmField val SpaceBetween: HorizontalOrVertical = Real.SpaceBetween
    @JvmStatic fun spacedBy(space: Float): SpacedAligned = Real.spacedBy(Dp(space))
}
