// Stand-in for Compose foundation's Box measure policy (a0.r_2.d, maybeCachedBoxMeasurePolicy)
// under its obfuscated name: the Box a layout node is named after; and a, the Box without content.
package a0

object r_2 {
    private class BoxPolicy : o2.LayoutPolicy("Box"), m2.v0

    @JvmStatic
    fun d(alignment: p1.j, propagateMinConstraints: Boolean): m2.v0 = BoxPolicy()

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(modifier: p1.r_2) = androidx.compose.foundation.layout.Box(modifier as androidx.compose.ui.Modifier)
}
