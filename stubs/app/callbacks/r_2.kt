// Stand-in: the R8 copy of Compose foundation's Box measure policy (a0.r_2.d) in an app package.
package app.callbacks

object r_2 {
    @JvmStatic fun d(alignment: p1.j, propagateMinConstraints: Boolean): m2.v0 = a0.r_2.d(alignment, propagateMinConstraints)
}
