// Stand-in for Compose foundation's rowMeasurePolicy under its obfuscated name (a0.z1_2.a; the R8
// copy app.callbacks.z1_2 inherits it): the Row a layout node is named after.
package a0

open class z1_2 {
    companion object {
        @JvmStatic
        fun a(arrangement: Any?, alignment: Any?, composer: b1.u_2, changed: Int): b2_2 = b2_2()
    }
}
