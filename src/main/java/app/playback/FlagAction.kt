/*
 * Callable that applies one of five updates to two state holders, picked by the selector fixed at
 * construction; every branch except selector 2 returns Unit.
 */
package app.playback

import app.ui.StateFunctions
import b1.f1_2
import kotlinx.coroutines.Job

class FlagAction(
    val jobState: f1_2<Any?>,
    val flagState: f1_2<Any?>,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any selector outside 0 to 3 cancels the Job held in jobState, which must be a Job or
        // null, and keeps it stored.
        when (selector) {
            0 -> {
                jobState.value = null
                flagState.value = false
            }
            1 -> {
                jobState.value = false
                flagState.value = null
            }
            2 -> return StateFunctions.evaluate(jobState, flagState)
            3 -> {
                jobState.value = false
                flagState.value = true
            }
            else -> {
                (jobState.value as Job?)?.cancel()
                flagState.value = false
            }
        }
        return Unit
    }
}
