// Stand-in for Compose animation's transition-update coroutine under the invented name
// app.alnezo.ui.TransitionUpdateLambda. Nothing animates, so it ends at once.
package app.alnezo.ui

import app.animation.StateTransition
import kotlinx.coroutines.CoroutineScope

class TransitionUpdateLambda(private val transition: StateTransition, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
