// Stand-in: Material 3's Icon(imageVector) in its compiled shape under the invented name the
// decompiled Kotlin files call (material.Icons). It records an Icon node like the real-named Icon
// (a cached icon reaches it typed nullable); the tint is left out.
package material

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

object Icons {
    @JvmStatic fun icon(icon: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { UiNode("Icon", description = contentDescription ?: icon?.name, modifier = modifier ?: Modifier) }
}
