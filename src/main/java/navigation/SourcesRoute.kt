package navigation

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.detail.Category
import app.detail.CategoryFilterRow
import app.detail.ClientLambda
import app.detail.StreamItemLambda
import app.playback.PlayerUtils
import app.playback2.LaunchPlaybackTask
import app.remote.ErrorState
import app.remote.SearchState
import app.remote.SearchingState
import app.remote.StreamSuccess
import app.remote.TryingState
import app.remote.streamFailover
import app.state.PlaybackRequest
import app.state.SourcesViewModel
import app.state.StepLambda
import com.app.mlounge.data.anime.AnimeSubtitleStore
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.HiAnimeSubtitle
import com.kb.cinemahq.KBStremioProducer
import g8.ChipItem
import g8.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import runtime.compose

/**
 * The sources of a title (ROUTE: its media type, id, title, season and episode): the DI's
 * SourcesViewModel loads what the enabled providers find (StepLambda kind 6) and the add-on
 * sources (KBStremioProducer); the list shows them by category chips (StreamItemLambda rows), and
 * a chosen stream (DeferredAction kind 8's play request) is resolved and opened in the player
 * route, or in the player app chosen in the settings. One-Click Play runs the source failover and plays the first source that answers, while
 * PlayerUtils.oneClickPlay shows its progress (its button cancels it).
 */
class SourcesRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val arguments = (entry as ChipItem).arguments.bundle!!
        val type = arguments.getString("type").orEmpty()
        val id = arguments.getString("id").orEmpty()
        val title = arguments.getString("title").orEmpty()
        val season = arguments.getInt("season")
        val episode = arguments.getInt("episode")
        val mode = arguments.getString("mode") ?: "play"
        val viewModel: SourcesViewModel = viewModel()
        val coroutines = rememberCoroutineScope()
        val context = LocalContext.current
        val externalPlayer = remember { viewModel.repository.settings.externalPlayerPackage }.collectAsState(initial = null)
        val launching = remember(entry) { mutableStateOf(false) }
        val play = remember(entry) {
            PlaybackRequest { stream, url ->
                // The subtitles an anime source came with go to the player's subtitle search.
                AnimeSubtitleStore.offer(stream.subtitles?.filterIsInstance<HiAnimeSubtitle>())
                val key = if (type == "tv") "tv:$id:$season:$episode" else "$type:$id"
                // LaunchPlaybackTask hands the stream to the player app chosen in the settings, from the position
                // saved under the key, as LoadStatusLambda kind 1 hands it on; without one it plays inside.
                @Suppress("UNCHECKED_CAST")
                coroutines.launch(block = LaunchPlaybackTask(externalPlayer.value, context, key, title, url, stream.headers.orEmpty(),
                    navigator, type, stream.playerType ?: stream.type ?: "", id.toIntOrNull() ?: 0, season, episode,
                    launching as app.runtime.MutableState<Boolean>, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        LaunchedEffect(entry) {
            viewModel.contentType = type
            viewModel.contentId = id
            viewModel.season = season
            viewModel.episode = episode
            viewModel.mode = mode
            ClientLambda(viewModel, 0).invoke()
            launch { viewModel.collectStreams(channelFlow(KBStremioProducer(viewModel))) }
            @Suppress("UNCHECKED_CAST")
            (StepLambda(viewModel, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        val request = viewModel.playRequest.collectAsState().value
        LaunchedEffect(request) {
            if (request != null) {
                viewModel.playRequest.value = null
                viewModel.resolveStream(request.first, play)
            }
        }
        val streams = viewModel.streams.collectAsState().value
        val loading = viewModel.isLoading.collectAsState().value
        val error = viewModel.error.collectAsState().value
        val selected = remember(entry) { mutableStateOf(Category.ALL) }
        val failover = remember(entry) { mutableStateOf<SearchState?>(null) }
        val failoverJob = remember(entry) { mutableStateOf<Job?>(null) }
        val items = streams.map { it to Category.of(it) }
        val counts = items.groupingBy { it.second }.eachCount()
        if (selected.value != Category.ALL && (counts[selected.value] ?: 0) == 0) selected.value = Category.ALL
        val shown = items.filter { selected.value == Category.ALL || it.second == selected.value }
        Column {
            TextButton({ navigator.popBackStack() }) { Text("Back") }
            Text(title)
            TextButton({
                failoverJob.value?.cancel()
                failoverJob.value = coroutines.launch {
                    // An anime's failover takes the episode id for its name (no title) and the "<anime> - <episode>"
                    // title as the label whose anime part the providers search.
                    channelFlow { streamFailover(viewModel.repository, type, id, season, episode, null, title) }.collect { state ->
                        failover.value = state
                        if (state is StreamSuccess) {
                            failover.value = null
                            play.play(state.stream, state.url)
                        }
                    }
                }
            }) { Text("One-Click Play") }
            CategoryFilterRow(Category.entries, counts, items.size, selected.value, { selected.value = it })
            if (loading) CircularProgressIndicator()
            error?.let { Text(it.message) }
            if (!loading && streams.isEmpty()) Text("No sources found.")
            // The rows: ListLambda's lazy items, one StreamItemLambda row a stream.
            rd.g_2.b(content = app.detail.ListLambda(shown, mode == "download", viewModel))
        }
        failover.value?.let { state ->
            val text = when (state) {
                is SearchingState -> state.message
                is TryingState -> "Trying ${state.index} of ${state.total}: ${state.name}"
                is ErrorState -> state.message
                else -> ""
            }
            PlayerUtils.oneClickPlay(text) {
                failoverJob.value?.cancel()
                failover.value = null
            }
        }
    }

    companion object {
        const val ROUTE = "sources/{type}/{id}?title={title}&season={season}&episode={episode}&mode={mode}"

        /** The sources route of [type] [id] (an episode's when [season] is given), listed to play or, in "download" [mode], to download. */
        fun route(type: String, id: String, title: String, season: Int = 0, episode: Int = 0, mode: String = "play") =
            "sources/$type/${Uri.encode(id)}?title=${Uri.encode(title)}&season=$season&episode=$episode&mode=$mode"
    }
}
