// Stand-in for Compose's precondition helper under its obfuscated name (b0.a_2.a): throws an
// IllegalArgumentException with the message.
package b0

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
