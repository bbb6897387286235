// Stand-in: Material 3's Surface in its compiled shape under the invented name material.Surface (draw), as
// material.Surfaces gives it.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Surface {
    @JvmStatic fun draw(
        modifier: p1.r_2?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Surfaces.surface(modifier as Modifier?, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)

    /** The same Surface under the name the up-to-date dialog calls it by (UpdateDialogContent 1). */
    @JvmStatic fun Surface(
        modifier: p1.r_2?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)
}
