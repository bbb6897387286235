// Stand-in: Compose foundation's background modifier (colour packed in a long) under the invented
// name background.Backgrounds; nothing is drawn.
package background

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import foundation.FoundationModifiers

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = FoundationModifiers.background(modifier, color, shape)
}
