package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this [Lifecycle] reaches at least [Lifecycle.State.STARTED].
 * Returns at once if it is already there. The observer registered while
 * waiting is removed afterwards, also when the wait is cancelled.
 */
suspend fun Lifecycle.repeatOnLifecycle() {
    // Only a LifecycleRegistry is accepted here; any other Lifecycle fails this cast.
    if ((this as LifecycleRegistry).currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startedObserver = StartedObserver(cont)
            // Kept outside the callback so the finally block can reach it.
            observer = startedObserver
            addObserver(startedObserver)
        }
    } finally {
        // Runs on resume and on cancellation alike.
        observer?.let { removeObserver(it) }
    }
}
