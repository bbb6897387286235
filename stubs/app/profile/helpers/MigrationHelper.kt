// Stand-in for an R8-merged helper class under its renamed name (app.profile.helpers.MigrationHelper):
// verticalGradient is Compose UI's Brush.verticalGradient (the same as g0_2.s).
package app.profile.helpers

import androidx.compose.ui.graphics.Brush

object MigrationHelper {
    @JvmStatic fun verticalGradient(colors: List<w1.u_2>, startY: Float, endY: Float, defaults: Int): Brush = g0_2.s(colors, startY, endY, defaults)
}
