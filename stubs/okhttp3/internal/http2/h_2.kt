// Stand-in for an R8-merged lambda pool under its obfuscated name (h_2); kind 8 removes a
// constraint listener from its tracker and stops tracking when none is left.
package okhttp3.internal.http2

import app.constraint.CallbackSource
import app.constraint.ConstraintListener

class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        val tracker = (first as CallbackSource).tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(second as ConstraintListener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
