// Stand-in: Compose foundation's RoundedCornerShape(size) under the invented name the decompiled
// Kotlin files call (shape.RoundedShapes): a Float is a size in dp, an Int a percent.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
