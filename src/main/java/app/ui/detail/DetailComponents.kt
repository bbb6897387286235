package app.ui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.painter.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbEpisode

/**
 * One episode of the TV detail's episode list: its still, its short title, the saved progress
 * when it has any and a watched mark; a click runs [onClick].
 */
@Composable
fun EpisodeCard(
    modifier: p1.r_2,
    episode: TmdbEpisode,
    imageUrl: String?,
    progress: Float,
    watched: Boolean,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier as? Modifier ?: Modifier) {
        Column {
            AsyncImage(model = imageUrl, contentDescription = episode.name, contentScale = ContentScale.Crop)
            Text(stringResource(R.string.detail_episode_short, episode.episodeNumber.toString(), episode.name.orEmpty()))
            if (progress > 0f) LinearProgressIndicator(progress = { progress })
            if (watched) Text("✓")
        }
    }
}
