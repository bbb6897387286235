/*
 * Base for callbacks that a NavigationDispatcher tracks: subclasses supply the enable and back
 * hooks, while unregister and setEnabled update the dispatcher's shared state and call
 * notifyChange after each change.
 */
package app.navigation

import app.util.v_2

abstract class NavigationCallback(
    private val owner: v_2,
    enabled: Boolean
) {
    internal var enabled = enabled
        private set

    internal var dispatcher: NavigationDispatcher? = null

    internal val handledEvents = emptyList<Any>()

    internal val children = emptyList<Any>()

    abstract fun onEnabledChanged()

    abstract fun onBackStarted(backEvent: BackEvent)

    abstract fun onBackProgressed(backEvent: BackEvent)

    abstract fun onCancelled()

    fun unregister() {
        // The dispatcher is cleared at the end of a successful unregister, so a repeated call
        // returns here.
        val dispatcher = dispatcher ?: return
        if (dispatcher.callbacks.remove(this)) {
            val dispatcherState = dispatcher.state
            // The active fields are reset only when this is the active callback; onCancelled runs
            // only if activeIndex was -1.
            if (this == dispatcherState.activeCallback) {
                val event = dispatcherState.activeIndex == -1
                if (event) onCancelled()
                dispatcherState.activeCallback = null
                dispatcherState.activeIndex = 0
                dispatcherState.activeInput = null
            }
            dispatcherState.enabledCallbacks.remove(this)
            dispatcherState.registeredInputs.remove(this)
            this.dispatcher = null
            dispatcherState.notifyChange()
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            dispatcher?.state?.notifyChange()
        }
    }
}
