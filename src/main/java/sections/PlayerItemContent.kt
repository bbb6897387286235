package sections

import androidx.compose.runtime.Composer
import androidx.media3.exoplayer.ExoPlayer
import app.musicplayer.SkipTrackAction
import app.musicplayer.trackItem
import com.app.mlounge.data.remote.model.MusicTrack
import runtime.compose

/**
 * The music player's track rows (DetailSectionsLambda kind 3): the track at the index, its click SkipTrackAction
 * over the queue (current, error, reloads, ended, as the player's own rows pass them); its more button puts the
 * track in [selected] (inferred: the one state SkipTrackAction does not take).
 */
class PlayerItemContent(
    private val items: List<*>, private val queue: List<*>, private val player: ExoPlayer, private val selected: b1.f1_2<*>,
    private val current: b1.m1_2, private val error: b1.f1_2<*>, private val reloads: b1.m1_2, private val ended: b1.f1_2<*>,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.compose {
        val track = items[index] as MusicTrack
        val onClick = SkipTrackAction(index, queue, player, current, error, reloads, ended)
        trackItem(track, onClick as () -> Unit) { (selected as b1.f1_2<Any?>).value = track }
    }
}
