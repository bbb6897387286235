// Stand-in for Compose UI's Brush.verticalGradient under an R8-merged name (app.profile.helpers.g0_2.s):
// the brush of the colours; nothing is drawn.
package app.profile.helpers

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object g0_2 {
    @JvmStatic fun s(colors: List<w1.u_2>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(colors.map { Color(it.a) })
}
