package app.compose

import android.view.Choreographer

/** Suspend block whose result depends on [kind]; kind 2 yields the current thread's [Choreographer]. */
class ChoreographerSource(val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                Unit
            }
            1 -> {
                null
            }
            2 -> {
                // getInstance returns the Choreographer for the calling thread, which must have a
                // Looper. Kind 1 returns null, and every other kind returns Unit.
                Choreographer.getInstance()
            }
            else -> {
                Unit
            }
        }
    }
}
