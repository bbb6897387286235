/*
 * Moves to the next track by raising the shared index; on the last track it calls I(0L) and
 * P(false) on the player and passes false for playing.
 */
package app.musicplayer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2
import com.app.mlounge.data.remote.model.MusicTrack

class NextTrackFunction(
    private val playlist: List<MusicTrack?>,
    private val player: ExoPlayer,
    private val trackIndex: MutableIntState,
    private val playing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // lastIndex is -1 for an empty list, so an empty playlist always takes the else branch.
        if (trackIndex.intValue < playlist.lastIndex) {
            trackIndex.intValue = trackIndex.intValue + 1
        } else {
            val impl = player as j0_2
            impl.I(0L)
            impl.P(false)
            setFlag(playing, false)
        }
    }
}
