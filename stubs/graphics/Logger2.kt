// Stand-in for the R8-outlined precondition failure that Compose and activity internals share
// (graphics.Logger2.fail): throws an IllegalStateException with the message, as check() does.
package graphics

object Logger2 {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
