/*
 * Runs one of two state resets as a suspend block, with mode picking which. Mode 0 reads states as
 * counts per category and puts stateFlow back to Category.ALL when the selected count is missing
 * or zero. Other modes read stateFlow as a key, clear it and pass the matching states entry to
 * x_2.a.
 */
package app.detail

import b1.f1_2
import kotlinx.coroutines.CoroutineScope
import u1.x_2

class ResetStateLambda(
    private val states: Map<Any?, Any?>,
    private val stateFlow: f1_2<Any?>,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Falls back to ALL once the selected category has no entries.
                if (stateFlow.value != Category.ALL && ((states[stateFlow.value] as Int?) ?: 0) == 0) {
                    stateFlow.value = Category.ALL
                }
            }
            1 -> {
                val pressedState = stateFlow.value as String?
                if (pressedState != null) {
                    // Cleared before the lookup, so the flow is reset even when states has no
                    // entry for the key.
                    stateFlow.value = null
                    (states[pressedState] as x_2?)?.let { x_2.a(it) }
                }
            }
            else -> {
                val pressedState = stateFlow.value as String?
                if (pressedState != null) {
                    stateFlow.value = null
                    (states[pressedState] as x_2?)?.let { x_2.a(it) }
                }
            }
        }
    }
}
