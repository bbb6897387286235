// Stand-in for Compose animation's InfiniteTransition under its obfuscated name (s.g0_2): its
// animations (a: content a, size e), start time (c; Long.MIN_VALUE before the first frame) and
// running flag (d).
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class g0_2 {
    @JvmField val a = Animations()
    @JvmField var c: Long = Long.MIN_VALUE
    @JvmField val d: MutableState<Boolean> = mutableStateOf(true)

    class Animations(@JvmField var a: Array<Any?> = arrayOfNulls(16), @JvmField var e: Int = 0)
}
