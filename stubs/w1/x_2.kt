// Stand-in for Compose's precondition helper under its obfuscated name (w1.x_2.f): throws an
// IllegalStateException with the message.
package w1

object x_2 {
    @JvmStatic fun f(message: String): Nothing = throw IllegalStateException(message)
}
