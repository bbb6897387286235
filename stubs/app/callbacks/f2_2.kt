// Stand-in: the R8 copy of Compose foundation's size modifiers (a0.f2_2) in an app package.
package app.callbacks

class f2_2 : a0.f2_2() {
    // Kotlin callers reach the inherited statics only through a companion of this name.
    companion object {
        @JvmField val c: a0.f0_2 = a0.f2_2.c
        @JvmStatic fun f(modifier: p1.r_2, fraction: Float): p1.r_2 = a0.f2_2.f(modifier, fraction)
        @JvmStatic fun h(modifier: p1.r_2, height: Float): p1.r_2 = a0.f2_2.h(modifier, height)
        @JvmStatic fun n(modifier: p1.r_2, size: Float): p1.r_2 = a0.f2_2.n(modifier, size)
        @JvmStatic fun r(modifier: p1.r_2, width: Float): p1.r_2 = a0.f2_2.r(modifier, width)
    }
}
