// Stand-in: Compose foundation's RoundedCornerShape(dp) under the invented name shape.DpHelper (dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object DpHelper {
    @JvmStatic fun dp(radius: Float): Shape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun rounded(radius: Float): Shape = dp(radius)
}
