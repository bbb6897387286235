// Stand-in for Compose's SeekableTransitionState under its obfuscated name (s.a1_2): its target (c)
// and current (e) state, pending target (i), fraction (y), mutex (D), the running animation (H), total
// duration (w), frame time (F, I), observer scope (x) and waiter (z); the companion's specs (L, M) and steps (r, s, t, u). No frames
// run: an animation ends where it is asked to.
package s

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class a1_2(initial: Any?) {
    @JvmField val c = MutableStateFlow(initial)
    @JvmField val e = MutableStateFlow(initial)
    @JvmField var i: Any? = initial
    @JvmField val y = Fraction()
    @JvmField val D = Mutex()
    @JvmField var H: t0.t0_2? = null
    @JvmField var w: Long = 0L
    @JvmField var F: Long = Long.MIN_VALUE
    @JvmField val I: (Long) -> Unit = { F = it }
    // The observer scope (x) and the waiter resumed with the published state (z).
    @JvmField var x: Any? = null
    @JvmField var z: kotlin.coroutines.Continuation<Any?>? = null

    fun A(fraction: Float) {
        y.value = fraction
    }

    fun n(state: Any?) {
        e.value = state
    }

    fun v() {}

    class Fraction {
        @JvmField var value = 0f

        fun g(): Float = value
    }

    companion object {
        @JvmField val L = l_2()
        @JvmField val M = l_2()

        @JvmStatic fun r(state: a1_2) {}

        @JvmStatic fun s(state: a1_2) {
            state.H = null
        }

        @JvmStatic fun t(state: a1_2) {
            state.i = state.c.value
        }

        @JvmStatic fun u(state: a1_2) {
            state.i = state.c.value
        }
    }
}
