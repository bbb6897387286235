/*
 * After a one-second wait, passes a scaled position to the callback, but only while a refresh is
 * pending.
 */
package app.playback

import kotlinx.coroutines.delay
import uistate.FloatValueState
import uistate.ValueState

class DelayedRefreshAction(
    val interval: Long,
    val enabled: Boolean,
    val callback: (Long) -> Unit,
    val pendingFlag: ValueState<Boolean>,
    val ratioProvider: FloatValueState
) {
    suspend fun refresh() {
        if (!pendingFlag.value) return
        if (interval <= 0L || !enabled) return
        delay(1000L)
        // For example, a ratio of 0.25 with an interval of 8000 gives 2000.
        callback((ratioProvider.read() * interval).toLong())
        // The flag is cleared only after the callback, so a cancel during the delay leaves it
        // pending.
        pendingFlag.value = false
    }
}
