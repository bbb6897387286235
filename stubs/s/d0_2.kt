// Stand-in for one animation of an InfiniteTransition under its obfuscated name (s.d0_2): its value
// (e), target-based animation (i: target c, f(time) value, e(time) finished), finished flag (v),
// restart flag (w), start offset (x) and the transition's running state (y.b). No frames run: the
// animation is at its target.
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d0_2(target: Any?) {
    @JvmField val e: MutableState<Any?> = mutableStateOf(target)
    @JvmField val i = Animation(target)
    @JvmField var v = false
    @JvmField var w = false
    @JvmField var x = 0L
    @JvmField val y = Running()

    class Animation(@JvmField val c: Any?) {
        fun f(playTime: Long): Any? = c
        fun e(playTime: Long): Boolean = true
    }

    class Running(@JvmField val b: MutableState<Boolean> = mutableStateOf(false))
}
