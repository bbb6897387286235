// Stand-in: AndroidSVG's failed-check helper under the invented name com.imsdk.Errors: fail(message) throws IllegalArgumentException.
package com.imsdk

object Errors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
