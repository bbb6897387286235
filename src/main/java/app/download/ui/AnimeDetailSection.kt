package app.download.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.BrowseViewModel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.HiAnimeEpisode
import runtime.compose

/**
 * AnimeScreen.DetailSection's body: the anime [animeId]'s detail (BrowseViewModel.loadDetail) as
 * AnimeDetailLambda's lazy list (back, header, Watch/Favourite, description, status, the episode
 * count and the episodes); a failed load shows its message and retry. An episode plays through
 * [onPlay] ("anime", id, label, number). No watch progress or watched set reaches the episodes
 * (the view model keeps none).
 */
internal object AnimeDetailSection {
    @JvmStatic
    fun draw(animeId: String, onBack: () -> Unit, onSelect: Function1<*, *>, onPlay: Function4<Any?, Any?, Any?, Any?, Unit>,
             viewModel: BrowseViewModel, composer: b1.u_2) = (composer as androidx.compose.runtime.Composer).compose {
        LaunchedEffect(animeId) { viewModel.loadDetail(animeId) }
        val selected by viewModel.selected.collectAsState()
        val loaded by viewModel.episodes.collectAsState()
        val error by viewModel.error.collectAsState()
        val favorites by viewModel.favorites.collectAsState()
        val episodes = remember { mutableStateOf<List<HiAnimeEpisode>>(emptyList()) }
        episodes.value = loaded
        val focus = remember { u1.x_2() }
        val progress = remember { mutableStateOf(emptyMap<String, Float>()) }
        val watched = remember { mutableStateOf(emptySet<String>()) }
        val requesters = remember { HashMap<String, Any?>() }
        val data = selected
        when {
            error != null -> Column {
                Text(error!!)
                TextButton(onClick = { viewModel.loadDetail(animeId) }) { Text(stringResource(R.string.action_retry)) }
            }
            data?.info == null || data.info!!.id != animeId -> {}
            else -> {
                val favourite = mutableStateOf(favorites.contains("anime_tv_$animeId") || favorites.contains("anime_movie_$animeId"))
                rd.g_2.b(content = AnimeDetailLambda(onBack, data.info, data.moreInfo, episodes, viewModel, data, onPlay, focus, favourite,
                    requesters, progress, watched, onSelect))
            }
        }
    }
}

/** AnimeScreen.footerItem's content: a gap below the detail list's last item. */
internal class DetailFooter : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        Spacer(Modifier.height(32.dp))
    }
}
