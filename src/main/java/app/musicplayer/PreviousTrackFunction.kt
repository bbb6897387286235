/*
 * Steps back one track by lowering the shared index, and calls I(0L) instead when k() exceeds 3000
 * or the index is already 0.
 */
package app.musicplayer

import androidx.compose.runtime.MutableIntState
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2

class PreviousTrackFunction(
    private val player: ExoPlayer,
    private val trackIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val impl = player as j0_2
        // Past three seconds the current track restarts instead of going back.
        if (impl.k() > 3000L) {
            impl.I(0L)
        } else if (trackIndex.intValue > 0) {
            trackIndex.intValue = trackIndex.intValue - 1
        } else {
            impl.I(0L)
        }
    }
}
