// Stand-in for Compose animation's AnimatedContent transition types under their obfuscated names, as navigation's
// NavHost transition spec (DetailSectionsLambda kind 0) builds them: q_2 the transition scope (a the initial state,
// c the target), p0_2/q0_2 the enter/exit transitions (b none), w0 the size transform (g_2.c its default spec),
// c0_2 the content transform. The stand-in host animates nothing; these only hold what is built.
package r

interface q_2<S> {
    fun a(): S
    fun c(): S
}

open class p0_2 {
    companion object {
        @JvmField val b = p0_2()
    }
}

open class q0_2 {
    companion object {
        @JvmField val b = q0_2()
    }
}

class w0(@JvmField val sizeAnimationSpec: Any?)

object g_2 {
    @JvmField val c: Function2<Any?, Any?, Any?> = { _, _ -> null }
}

object h_2 {
    @JvmField val b = p0_2.b
}

class c0_2(@JvmField val enter: p0_2, @JvmField val exit: q0_2, @JvmField val zIndex: Float, @JvmField val sizeTransform: w0?)
