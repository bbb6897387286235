package app.ui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.painter.AsyncImage
import app.settings.CallbackAction
import app.state.DiscoverViewModel
import app.state.loadTvDetails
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


/**
 * The tv_detail/{tvId} screen: loads the show once per id and draws its seasons and the selected
 * season's episodes (DetailScreenContent) from the view model's details, selected season,
 * progress (genreMap) and watched keys (watchlistIds), then its cast and similar shows (RowSectionContent's
 * two variants). Back runs [onBack], a cast member [onSecond], a similar show [onFirst]. A clicked
 * episode (the chosen and open states) asks for its action (ActionButtonsContent's dialog): watch
 * runs [onFourth] and download [onFifth] with ("tv", id, show name, season, episode), closing the
 * dialog first (CallbackAction kind 1). [onThird] stays unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DetailScreen(
    tvId: Int,
    onBack: () -> Unit,
    onFirst: (Any?) -> Unit,
    onSecond: (Any?) -> Unit,
    onThird: (Any?, Any?, Any?) -> Unit,
    onFourth: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onFifth: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    viewModel: DiscoverViewModel,
) {
    val details = viewModel.detailsState.collectAsState()
    val selectedSeason = viewModel.selectedSeasonState.collectAsState()
    val progress = viewModel.genreMap.collectAsState()
    val watched = viewModel.watchlistIds.collectAsState()
    val requester = remember { u1.x_2() }
    val requesters = remember { mutableMapOf<Int, FocusRequester>() }
    val chosen = remember { mutableStateOf<Any?>(null) }
    val open = remember { mutableStateOf(false) }
    LaunchedEffect(tvId) { viewModel.loadTvDetails(tvId) }
    BackHandler(onBack = onBack)
    val seasons = details.value?.seasons.orEmpty()
    val episodes = selectedSeason.value?.episodes.orEmpty()
    Column {
        details.value?.name?.let { Text(it) }
        // collectAsState's states are mutable states, as DetailScreenContent reads them.
        DetailScreenContent(
            seasons, selectedSeason as b1.f1_2<*>, viewModel, tvId, episodes, requesters,
            progress as b1.f1_2<*>, watched as b1.f1_2<*>, requester, chosen, open,
        ).invoke(currentComposer, 1)
        // The cast row (a member runs onSecond) and the similar shows (a show runs onFirst).
        val cast = details.value?.credits?.cast.orEmpty()
        if (cast.isNotEmpty()) RowSectionContent(cast, onSecond, viewModel).invoke(currentComposer, 0)
        BottomSectionContent(onFirst, viewModel, 0, 0).invoke(currentComposer, 1)
    }
    val episode = chosen.value as? TmdbEpisode
    if (open.value && episode != null) {
        val name = details.value?.name.orEmpty()
        @Suppress("UNCHECKED_CAST")
        Dialog(onDismissRequest = { open.value = false }) {
            ActionButtonsContent(
                stringResource(R.string.detail_episode_short, episode.episodeNumber.toString(), episode.name.orEmpty()),
                CallbackAction(onFourth as (String, String, String, Int?, Int?) -> Unit, tvId, name, episode, open as runtime.MutableState<Boolean>),
                CallbackAction(onFifth as (String, String, String, Int?, Int?) -> Unit, tvId, name, episode, open as runtime.MutableState<Boolean>),
                0,
            ).invoke(currentComposer, 1)
        }
    }
}

/**
 * The detail's bottom section (BottomSectionContent re-runs it): the similar shows of the loaded
 * show, a show running [content] (inferred: the last row of the detail).
 */
@Composable
fun BottomSection(content: (Any?) -> Unit, viewModel: DiscoverViewModel) {
    val similar = viewModel.detailsState.collectAsState().value?.similar?.results.orEmpty()
    if (similar.isNotEmpty()) RowSectionContent(similar, viewModel, content).invoke(currentComposer, 0)
}

/** The back arrow of the detail screens' bordered icon buttons (SettingsSectionContent kind 1), as DetailScreens'. */
@JvmField
val buttonContent = app.media.browse.buttonContent
