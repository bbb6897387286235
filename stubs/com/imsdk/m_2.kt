// Stand-in: an R8-merged failure helper under its obfuscated name com.imsdk.m_2: b fails an argument check (as Checks.fail), c rethrows a cause.
package com.imsdk

object m_2 {
    @JvmStatic
    fun b(message: String) {
        Checks.fail(message)
    }

    @JvmStatic
    fun c(cause: Throwable?) {
        throw RuntimeException(cause)
    }
}
