// Stand-in for Compose foundation's Box measure policy (a0.r_2.d, maybeCachedBoxMeasurePolicy)
// under its obfuscated name: the Box a layout node is named after; a is the empty Box(modifier).
package a0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object r_2 {
    private class BoxPolicy : o2.LayoutPolicy("Box"), m2.v0

    @JvmStatic
    fun d(alignment: p1.j, propagateMinConstraints: Boolean): m2.v0 = BoxPolicy()

    @JvmStatic
    fun a(modifier: p1.r_2, composer: Composer, changed: Int) = composer.compose { Box(modifier as? Modifier ?: Modifier) }
}
