// Stand-in: Compose UI's clip(shape) modifier under the invented name draw.BackgroundKt (background); nothing is drawn.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    @JvmStatic fun background(modifier: p1.r_2, shape: Shape): Modifier = Clips.clip(modifier as Modifier, shape)
}
