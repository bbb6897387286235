// Stand-in: Material 3's Icon(imageVector) in its compiled shape under the invented names the decompiled Java files
// call (material.IconKit, material.IconKt; IconKt also Icon(painter) and IconButton's icon): the members of material.Icons, which records an Icon node.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.UiNode
import runtime.compose

object IconKit {
    @JvmStatic fun icon(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icons.icon(icon as ImageVector?, contentDescription, modifier as Modifier?, tint, composer, changed, defaults)
}

object IconKt {
    @JvmStatic fun icon(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKit.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon(imageVector) by the name NavigationItemContent calls. */
    @JvmStatic fun render(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** The icon that an icon button shows, by this name. */
    @JvmStatic fun IconButton(icon: vector.ImageVector?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon(painter) with the painter under its other invented name (paint.Painter). */
    @JvmStatic fun Icon(painter: paint.Painter?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int) =
        Icon(painter as painter.Painter?, contentDescription, modifier, tint, composer, changed)

    /** Icon(painter): records an Icon node. */
    @JvmStatic fun Icon(painter: painter.Painter?, contentDescription: String?, modifier: p1.r_2?, tint: Long, composer: Composer, changed: Int) =
        composer.compose { UiNode("Icon", description = contentDescription, modifier = (modifier ?: Modifier) as Modifier) }
}
