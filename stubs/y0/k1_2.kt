// Stand-in for Material 3's Icon under its obfuscated name (y0.k1_2.b), of an image vector or a
// painter: it records an Icon node with its description (the vector's name where none is given).
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object k1_2 {
    @JvmStatic
    @Composable
    fun b(icon: c2.f_2, contentDescription: String?, modifier: p1.r_2? = null, tint: Long = 0L) =
        UiNode("Icon", description = contentDescription ?: icon.name, modifier = (modifier ?: Modifier) as Modifier)

    /** [b] as a Kotlin caller that passes its composer by hand calls it. */
    @JvmStatic
    fun b(icon: c2.f_2, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: b1.u_2, changed: Int, defaults: Int) =
        composer.compose { b(icon, contentDescription, modifier, tint) }

    @JvmStatic
    @Composable
    fun b(painter: b2.c_2, contentDescription: String?, modifier: p1.r_2? = null, tint: Long = 0L) =
        UiNode("Icon", description = contentDescription, modifier = (modifier ?: Modifier) as Modifier)
}
