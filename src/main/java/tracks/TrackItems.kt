@file:JvmName("TrackItemsKt")

package tracks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.mlounge.data.remote.model.MusicTrack
import runtime.compose

/**
 * An album's track row (restarted by app.alnezo.screen.DispatchLambda kind 1, which
 * MusicTrackComposables.MusicTrackRow runs): its [number], title and [albumTitle]; a click runs
 * [onClick]. The playing row is marked.
 */
fun TrackItem(number: Int, track: MusicTrack, albumTitle: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
    composer.compose {
        Row(Modifier.clickable { onClick() }) {
            Text(if (selected) "▶ $number" else "$number")
            Text(track.title ?: track.name.orEmpty())
            if (!albumTitle.isNullOrEmpty()) Text(albumTitle)
        }
    }
