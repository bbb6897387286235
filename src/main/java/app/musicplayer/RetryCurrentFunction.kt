/*
 * Sets playing to false and moves the shared track index forward by one.
 */
package app.musicplayer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class RetryCurrentFunction(
    private val playing: MutableState<Boolean>,
    private val trackIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        playing.value = false
        trackIndex.intValue = trackIndex.intValue + 1
    }
}
