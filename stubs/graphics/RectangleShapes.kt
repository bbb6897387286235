// Stand-in: Compose's RectangleShape under the invented name graphics.RectangleShapes.
package graphics

import androidx.compose.ui.graphics.Shape

object RectangleShapes {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
