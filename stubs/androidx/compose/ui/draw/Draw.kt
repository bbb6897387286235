// Stand-in for Compose UI's drawing modifiers (androidx.compose.ui.draw): nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.blur(radius: Dp): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = this
