package app.musicplayer

import androidx.compose.runtime.Composer
import app.alnezo.screen.DispatchLambda
import com.app.mlounge.data.remote.model.MusicTrack

/** The album's track rows (ListItemContentLambda's track kind). */
object MusicTrackComposables {
    /** A track's row: tracks.TrackItem through its restart lambda (DispatchLambda kind 1). */
    @JvmStatic
    fun MusicTrackRow(position: Int, track: MusicTrack, albumTitle: String?, selected: Boolean, onClick: () -> Unit,
                      composer: Composer, changed: Int) =
        DispatchLambda(position, track, albumTitle, selected, onClick, changed).invoke(composer, changed)
}
