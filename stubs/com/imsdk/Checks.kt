// Stand-in for the argument check the image composables call (com.imsdk.Checks): a failed check
// throws IllegalArgumentException with its message.
package com.imsdk

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun raise(message: String): Nothing = fail(message)
}

/** The same check under the name the merged map helper calls it by. */
typealias Failures = Checks
