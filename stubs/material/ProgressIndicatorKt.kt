// Stand-in: Material 3's CircularProgressIndicator in its compiled shape (modifier, colour, stroke width, track
// colour, stroke cap, gap size) under the invented name material.ProgressIndicatorKt: records a Progress node.
package material

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object ProgressIndicatorKt {
    @JvmStatic fun circularIndicator(
        modifier: p1.r_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { UiNode("Progress", modifier = (modifier ?: Modifier) as Modifier) }

    @JvmStatic fun circular(
        modifier: p1.r_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = circularIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /** The same indicator with its stroke width as a whole number under another name (ContentFunction3). */
    @JvmStatic fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /** The same indicator with its stroke width as a whole number (AuthButtonLabel). */
    @JvmStatic fun render(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { UiNode("Progress", modifier = modifier ?: Modifier) }
}
