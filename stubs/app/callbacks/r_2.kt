// Stand-in: the R8 copy of Compose foundation's Box measure policy and content-less Box (a0.r_2) in an app package.
package app.callbacks

object r_2 {
    @JvmStatic fun d(alignment: p1.j, propagateMinConstraints: Boolean): m2.v0 = a0.r_2.d(alignment, propagateMinConstraints)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(modifier: p1.r_2) = a0.r_2.a(modifier)
}
