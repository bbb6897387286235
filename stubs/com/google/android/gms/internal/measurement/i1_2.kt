// Stand-in for an obfuscated helper (i1_2) whose b() reports an unreachable branch.
package com.google.android.gms.internal.measurement

object i1_2 {
    @JvmStatic fun b(): Nothing = throw IllegalStateException("unexpected state")
}
