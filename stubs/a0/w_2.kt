// Stand-in for Compose foundation's columnMeasurePolicy under its obfuscated name (a0.w_2.a; the
// R8 copy app.callbacks.w_2 inherits it): the Column a layout node is named after.
package a0

open class w_2 {
    companion object {
        @JvmStatic
        fun a(arrangement: Any?, alignment: Any?, composer: b1.u_2, changed: Int): x_2 = x_2()
    }
}
