package app.musicplayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.mlounge.data.remote.model.MusicTrack
import runtime.compose

/** The album's track rows (ListItemContentLambda's track kind). */
object MusicTrackComposables {
    /** A track's row: its number, title and album; a click runs [onClick]. The playing row is marked. */
    @JvmStatic
    fun MusicTrackRow(position: Int, track: MusicTrack, albumTitle: String?, selected: Boolean, onClick: () -> Unit,
                      composer: Composer, changed: Int) = composer.compose {
        Row(Modifier.clickable(onClick = onClick)) {
            Text(if (selected) "▶ $position" else "$position")
            Text(track.title ?: track.name.orEmpty())
            if (!albumTitle.isNullOrEmpty()) Text(albumTitle)
        }
    }
}
