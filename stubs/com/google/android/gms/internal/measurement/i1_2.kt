// Stand-in for an obfuscated helper (i1_2) whose b() reports an unreachable branch. j fails a null check.
package com.google.android.gms.internal.measurement

object i1_2 {
    @JvmStatic fun b(): Nothing = throw IllegalStateException("unexpected state")
    /** Fails a null check with [message]. */
    @JvmStatic fun j(message: String) { throw NullPointerException(message) }
}
