package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] once, when its lifecycle reaches STARTED (repeatOnLifecycle's wait). */
class StartedObserver(private val continuation: Continuation<Unit>) : LifecycleEventObserver {
    private var resumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!resumed && source.lifecycle.currentState >= Lifecycle.State.STARTED) {
            resumed = true
            continuation.resume(Unit)
        }
    }
}
