// Stand-in: Material 3's Surface in its compiled shape under the invented name material.Surfaces
// (colours as packed longs, elevations in dp); it records a node and runs its content.
package material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import runtime.compose

object Surfaces {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { Surface(modifier ?: Modifier, shape, Color(color)) { runContent(content, null) } }
}
