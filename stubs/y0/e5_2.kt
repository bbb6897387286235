// Stand-in for Material 3's Surface under its obfuscated name (y0.e5_2.a): modifier, shape,
// colours and elevations, then its content; it records a Surface node around the content.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object e5_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: p1.r_2? = null, shape: Any? = null, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, content: Any?,
    ) = UiNode("Surface", modifier = (modifier ?: Modifier) as Modifier) { runSlot(content) }
}
