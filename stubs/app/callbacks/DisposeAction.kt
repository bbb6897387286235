// Stand-in: the R8-merged DisposableEffect results that ActionDispatcher returns
// (app.callbacks.DisposeAction): each undoes what its kind registered.
package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.animation.RepeatingTransition
import app.animation.StateTransition

class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            10 -> (first as RepeatingTransition).animations.remove(second)
            11 -> (first as StateTransition).children.remove(second)
            13 -> (first as StateTransition).animations.remove(second)
        }
    }
}
