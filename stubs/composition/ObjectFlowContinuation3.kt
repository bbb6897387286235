// Stand-in for Compose's composeRuntimeError/error helper under its obfuscated name: throws
// IllegalStateException with the message.
package composition

object ObjectFlowContinuation3 {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
