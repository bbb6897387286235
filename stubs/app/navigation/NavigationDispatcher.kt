// Stand-in for androidx.navigationevent's NavigationEventDispatcher under invented names (app.navigation
// NavigationDispatcher, its shared state, NavigationState.idle, BackEvent): the callbacks and inputs
// registered with one dispatcher, which of them is active, and its transition state as a flow.
package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/** A back-navigation event as the callbacks receive it. */
class BackEvent

object NavigationState {
    @JvmField val idle = app.ui2.a_2(0)
}

class NavigationDispatcher(onEmpty: Any) {
    /** What runs when a gesture ends with no callback to take it (its onEmpty). */
    class Cleanup(@JvmField val onEmpty: Any)

    val jobCleanup = Cleanup(onEmpty)
    val callbacks = mutableListOf<NavigationCallback>()
    val state = State()

    fun onInputCancelled(input: NavigationInput, event: BackEvent?) {
        input.cancelled = true
    }

    inner class State {
        var activeCallback: NavigationCallback? = null
        var activeIndex = 0
        var activeInput: NavigationInput? = null
        val enabledCallbacks = mutableListOf<NavigationCallback>()
        val registeredInputs = mutableListOf<Any>()
        val liveState = MutableStateFlow(NavigationState.idle)

        /** The enabled callback at [index]; -1 is the most recently added one. */
        fun callbackAt(index: Int): NavigationCallback? =
            if (index == -1) enabledCallbacks.lastOrNull() else enabledCallbacks.getOrNull(index)

        /** Recomputes the enabled callbacks and tells each input whether any is enabled. */
        fun notifyChange() {
            enabledCallbacks.clear()
            callbacks.filterTo(enabledCallbacks) { it.enabled }
            registeredInputs.filterIsInstance<NavigationInput>().forEach { it.onEnabledChanged(enabledCallbacks.isNotEmpty()) }
        }
    }
}

/** navigationevent's NavigationEventInfo: what a callback tells about itself. */
abstract class NavigationInfo
