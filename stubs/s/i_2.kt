// Stand-in for Compose animation's AnimationScope under its obfuscated name (s.i_2): its current
// value (e) and a() to cancel the animation.
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class i_2(value: Any?) {
    @JvmField val e: MutableState<Any?> = mutableStateOf(value)
    @JvmField var running = true

    fun a() {
        running = false
    }
}
