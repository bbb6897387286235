/*
 * When playing is true, it calls I(0L) and P(true) and clears the flag; otherwise it passes the
 * negation of x() to P and leaves playing unchanged.
 */
package app.musicplayer

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2

class TogglePlaybackFunction(
    private val player: ExoPlayer,
    private val playing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val impl = player as j0_2
        if (playing.value) {
            impl.I(0L)
            impl.P(true)
            playing.value = false
        } else {
            impl.P(!impl.x())
        }
    }
}
