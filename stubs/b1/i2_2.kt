// Stand-in for Compose's Recomposer under its obfuscated name (b1.i2_2): the lock (c), close cause
// (e), state (u), runner job (d), its info (y) and compositions (D()), and the shared registry of
// running recomposers (z). Recomposition itself is the Compose stand-in's; nothing is scheduled here.
package b1

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class i2_2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow<Any?>(f2_2.Inactive)
    @JvmField var d: Job? = null
    @JvmField val y = Any()
    private val compositions = ArrayList<b0_2>()

    /** Moves the state to Idle while a runner holds it, else back to Inactive. */
    fun y() {
        if ((u.value as f2_2) > f2_2.ShuttingDown) u.value = if (d != null) f2_2.Idle else f2_2.Inactive
    }

    fun D(): List<Any?> = ArrayList(compositions)

    companion object {
        @JvmField val z = MutableStateFlow<Any?>(h1.b_2(null, null, h1.b_2.Links()))
    }
}
