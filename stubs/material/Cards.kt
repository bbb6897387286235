// Stand-in: Material 3's Card in its compiled shape under the invented name material.Cards (colours as
// packed longs, elevations in dp); it records a Card node and runs its content.
package material

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.compose

object Cards {
    @JvmStatic fun card(
        modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: Float, borderWidth: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { Card(modifier ?: Modifier, shape) { runContent(content, this) } }
}
