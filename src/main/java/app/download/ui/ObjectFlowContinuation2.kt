package app.download.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import com.app.mlounge.data.remote.model.HiAnimeEpisode

/** The anime screen's composables that its Java item lambdas call (EpisodeListContent). */
object ObjectFlowContinuation2 {
    /**
     * An episode's card: its [label] ("Episode 3") over its title, the part watched as a bar
     * while some is, and a check once watched; a click runs [onClick].
     */
    @JvmStatic
    @Composable
    fun episodeCard(episode: HiAnimeEpisode, label: String, progress: Float, watched: Boolean, modifier: p1.r_2?, onClick: () -> Unit) =
        Card(((modifier ?: Modifier) as Modifier).clickable(onClick = onClick)) {
            Column {
                Text(label)
                episode.title?.let { Text(it) }
                if (progress > 0f) LinearProgressIndicator({ progress })
                if (watched) Icon(resources.StringResources.checkIcon() as ImageVector, null)
            }
        }
}
