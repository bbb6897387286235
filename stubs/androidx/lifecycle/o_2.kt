// Stand-ins for lifecycle's Lifecycle.Event (o_2), Lifecycle.State (p_2), Event.downFrom (m_2.a) and
// LifecycleEventObserver (u_2, m = onStateChanged) under their R8 names.
package androidx.lifecycle

enum class o_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

enum class p_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

object m_2 {
    /** The event that takes a lifecycle down out of [state]. */
    @JvmStatic fun a(state: p_2): o_2? = when (state) {
        p_2.CREATED -> o_2.ON_DESTROY
        p_2.STARTED -> o_2.ON_STOP
        p_2.RESUMED -> o_2.ON_PAUSE
        else -> null
    }
}

interface u_2 {
    fun m(source: w_2, event: o_2)
}
