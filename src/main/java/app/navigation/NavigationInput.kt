/*
 * Base for inputs attached to a NavigationDispatcher. cancel reports the cancellation only once.
 * When this input is the active one at activeIndex -1, cancel resets the active fields, then
 * either notifies the callback or runs the onEmpty hook, and sets the live state to idle.
 */
package app.navigation

import app.core.x_2

abstract class NavigationInput {
    internal var dispatcher: NavigationDispatcher? = null

    internal var cancelled = false

    open fun onEnabledChanged(enabled: Boolean) {}

    fun cancel() {
        dispatcher?.let { dispatcher ->
            if (!cancelled) {
                dispatcher.onInputCancelled(this, null)
            }
            val dispatcherState = dispatcher.state
            val jobCleanup = dispatcher.jobCleanup
            if (this == dispatcherState.activeInput) {
                val booleanEof = -1 == dispatcherState.activeIndex
                if (booleanEof) {
                    val backEventCallback = dispatcherState.activeCallback
                        ?: dispatcherState.callbackAt(-1)
                    dispatcherState.activeCallback = null
                    dispatcherState.activeIndex = 0
                    dispatcherState.activeInput = null

                    if (backEventCallback == null) {
                        val onEmpty = jobCleanup.onEmpty
                        onEmpty as x_2
                        onEmpty.a.run()
                    } else {
                        backEventCallback.onEnabledChanged()
                    }
                    dispatcherState.liveState.value = NavigationState.idle
                }
            }
            // Reset after every cancel, so the next cancel reports to the dispatcher again.
            cancelled = false
        } ?: w1.x_2.f("This input is not added to any dispatcher.")
    }
}
