package app.download.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.ComposeBranchLambda
import app.state.BrowseViewModel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.HiAnimeEpisode
import runtime.compose
import skin.SkinLayout
import skin.ThemeColors

/**
 * AnimeScreen.DetailSection's body: the anime [animeId]'s detail (BrowseViewModel.loadDetail) with
 * its name, the action row (ComposeBranchLambda mode 2: watch the first episode, favourite), the
 * episode count (EpisodeHeaderContent 4) and the episode cards (DetailContentLambda); a failed load
 * shows its message and retry. An episode plays through [onPlay] ("anime", id, label, number).
 */
internal object AnimeDetailSection {
    @JvmStatic
    fun draw(animeId: String, onBack: () -> Unit, onPlay: Function4<Any?, Any?, Any?, Any?, Unit>, viewModel: BrowseViewModel,
             composer: b1.u_2) = (composer as androidx.compose.runtime.Composer).compose {
        LaunchedEffect(animeId) { viewModel.loadDetail(animeId) }
        val selected by viewModel.selected.collectAsState()
        val loaded by viewModel.episodes.collectAsState()
        val error by viewModel.error.collectAsState()
        val favorites by viewModel.favorites.collectAsState()
        val episodes = remember { mutableStateOf<List<HiAnimeEpisode>>(emptyList()) } as b1.f1_2<List<HiAnimeEpisode>>
        episodes.value = loaded
        val focus = remember { u1.x_2() }
        val data = selected
        Column {
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            when {
                error != null -> {
                    Text(error!!)
                    TextButton(onClick = { viewModel.loadDetail(animeId) }) { Text(stringResource(R.string.action_retry)) }
                }
                data?.info == null || data.info!!.id != animeId -> {}
                else -> {
                    val info = data.info!!
                    val favourite = mutableStateOf(favorites.contains("anime_tv_$animeId") || favorites.contains("anime_movie_$animeId")) as b1.f1_2<Boolean>
                    // As AnimeDetailLambda's LazyColumn: the name, the action row, the episode count, the episodes.
                    LazyColumn {
                        item { Text(info.name.orEmpty()) }
                        item { ComposeBranchLambda(episodes, viewModel, data, onPlay, info, focus, favourite).invoke(this, composer, 0) }
                        item { app.actions.EpisodeHeaderContent(episodes, 4).invoke(this, composer, 0) }
                        item {
                            DetailContentLambda(episodes, mutableStateOf(emptyMap<String, Float>()) as b1.f1_2<*>, mutableStateOf(emptySet<String>()) as b1.f1_2<*>,
                                data, info, emptyMap<Any, Any>(), viewModel, onPlay, ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR).invoke(this, composer, 0)
                        }
                    }
                }
            }
        }
    }
}
