// Stand-in: Material 3's Icon(imageVector) in its compiled shape under the invented names the decompiled Java files
// call (material.IconKit, material.IconKt): the members of material.Icons, which records an Icon node.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier

object IconKit {
    @JvmStatic fun icon(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icons.icon(icon as ImageVector?, contentDescription, modifier as Modifier?, tint, composer, changed, defaults)
}

object IconKt {
    @JvmStatic fun icon(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKit.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
