// Stand-in for Compose's seekable-transition globals under their obfuscated name (s.w1_2): the
// snapshot observer holder (b, whose value is an n1.s_2) and the state-change callback (a).
package s

import kotlinx.coroutines.flow.MutableStateFlow

object w1_2 {
    @JvmField val a: (Any?) -> Unit = {}
    @JvmField val b = MutableStateFlow<Any?>(n1.s_2())
}
