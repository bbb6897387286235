// Stand-in for a Compose foundation scrollable state under its obfuscated name (w.k_2): its scroll
// scope (b), mutator lock (c) and in-progress flag (d).
package w

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class k_2(@JvmField val b: q1_2) {
    @JvmField val c = Mutex()
    @JvmField val d = MutableStateFlow(false)
}
