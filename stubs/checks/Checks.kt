// Stand-in: the R8-outlined precondition failure under the invented name checks.Checks.
package checks

object Checks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throwIllegalArgument(message)
}
