// Stand-in: Kotlin's checkNotNull failure under the obfuscated name z.Logger: error throws IllegalStateException with the message.
package z

object Logger {
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
}
