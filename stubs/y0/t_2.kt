// Stands in for Material 3's ButtonDefaults.buttonColors under its obfuscated name (y0.t_2.a):
// the container colour (a run draws nothing, so the colours are only kept).
package y0

object t_2 {
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: b1.u_2, defaults: Int): Any = w1.u_2(containerColor)
}
