// Stand-in: the R8 copy of Compose foundation's columnMeasurePolicy (a0.w_2) in an app package.
package app.callbacks

class w_2 : a0.w_2() {
    // Kotlin callers reach the inherited static only through a companion of this name.
    companion object {
        @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: b1.u_2, changed: Int) = a0.w_2.a(arrangement, alignment, composer, changed)
    }
}
