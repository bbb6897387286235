// Stand-in for Kotlin's CallableReference under its obfuscated name (vf.d_2): d is the marker a
// function reference holds when it is bound to no receiver.
package vf

object d_2 {
    @JvmField val d: Any = kotlin.jvm.internal.CallableReference.NO_RECEIVER
}
