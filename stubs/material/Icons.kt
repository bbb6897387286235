// Stand-in: Material 3's Icon(imageVector) in its compiled shape under the invented name the
// decompiled Kotlin files call (material.Icons). It records an Icon node; the tint is left out.
package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

object Icons {
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Icon(icon, contentDescription, modifier ?: Modifier) }
}
