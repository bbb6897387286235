// Stand-in for Material 3's progress indicators under their obfuscated names (y0.h4_2.a circular,
// y0.h4_2.b linear with its progress): each records a Progress node.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object h4_2 {
    @JvmStatic
    @Composable
    fun a(modifier: p1.r_2? = null, color: Long = 0L, strokeWidth: Float = 4f, trackColor: Long = 0L, strokeCap: Int = 0, gapSize: Float = 0f) =
        UiNode("Progress", modifier = (modifier ?: Modifier) as Modifier)

    /** [a] as a Kotlin caller that passes its composer by hand calls it. */
    @JvmStatic
    fun a(modifier: p1.r_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: b1.u_2, changed: Int, defaults: Int) =
        composer.compose { a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) }

    @JvmStatic
    @Composable
    fun b(
        progress: () -> Any?, modifier: p1.r_2? = null, color: Long = 0L, trackColor: Long = 0L, strokeCap: Int = 0,
        gapSize: Float = 0f, drawStopIndicator: Any? = null,
    ) = UiNode("Progress", text = progress().toString(), modifier = (modifier ?: Modifier) as Modifier)
}
