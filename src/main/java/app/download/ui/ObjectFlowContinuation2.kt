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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import app.alnezo.screen.PosterCard
import com.app.mlounge.R
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.alnezo.ui.FlowCollectorAdapter
import app.playback.ComposeContentLambda
import app.state.BrowseViewModel
import com.app.mlounge.data.remote.model.HiAnimeEpisode
import com.app.mlounge.data.remote.model.HiAnimeItem
import kotlinx.coroutines.flow.map
import runtime.RuntimeHelpers
import runtime.compose

/** The anime screen's composables that its Java item lambdas call (EpisodeListContent, DetailSectionContent). */
object ObjectFlowContinuation2 {
    /**
     * The anime browse section over [viewModel]: ComposeContentLambda case 13 (the type chips and
     * the genre row), the profile's favourite anime and its recently watched ones, then an AnimeItemCard of each anime of the type and genre; near the list's end
     * the next page loads (FlowCollectorAdapter kind 2), and a card's click hands its id to [onClick]. DetailSectionContent
     * composes it again. No watch progress reaches the cards (the view model keeps none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detailSection(onClick: Function1<*, *>, viewModel: BrowseViewModel, composer: runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1460516853)
        composer.compose {
            val type = RuntimeHelpers.collectAsStateFlow(viewModel.type, composer)
            val genres = RuntimeHelpers.collectAsState(remember { viewModel.genreFilters.map { it.filterValues { shown -> shown }.keys.toList() } },
                emptyList(), null, composer, 0, 2)
            val category = RuntimeHelpers.collectAsStateFlow(viewModel.category, composer)
            val itemsState = RuntimeHelpers.collectAsStateFlow(viewModel.items, composer)
            val loading = RuntimeHelpers.collectAsStateFlow(viewModel.loading, composer)
            val items by viewModel.items.collectAsState()
            val error by viewModel.error.collectAsState()
            val progress = remember { mutableStateOf(emptyMap<String, Float>()) }
            val selectedItem = remember { mutableStateOf<HiAnimeItem?>(null) }
            val favourites by viewModel.favoritesList.collectAsState()
            val recent by viewModel.recent.collectAsState()
            Column {
                ComposeContentLambda(13, viewModel, type, genres, category).invoke(composer, 0)
                savedRow(R.string.nav_favourites, favourites.map { it.title to (it.externalId ?: it.contentId.removePrefix(it.contentType + "_")) }, onClick)
                savedRow(R.string.nav_history, recent.map { it.title to (it.externalId ?: it.contentId.removePrefix(it.contentType + "_")) }, onClick)
                error?.let { Text(it) }
                LazyColumn {
                    itemsIndexed(items) { index, item ->
                        // Each shown card's index goes to FlowCollectorAdapter kind 2 (every card shows
                        // here), which asks for the next page near the list's end.
                        LaunchedEffect(index) { FlowCollectorAdapter(2, viewModel, loading, itemsState).emit(index) }
                        AnimeItemCard(onClick, progress as runtime.State<*>, selectedItem as runtime.MutableState<*>, 0).invoke(item, currentComposer, 0)
                    }
                }
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = DetailSectionContent(onClick, viewModel, changed, 0) }
    }

    /**
     * A row of the profile's favourite or recently watched anime (BrowseViewModel.favoritesList, recent): its [label], then
     * a card a title; a click hands the anime's id to [onClick]. An empty list draws nothing.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun savedRow(label: Int, titles: List<Pair<String, String>>, onClick: Function1<*, *>) {
        if (titles.isEmpty()) return
        Text(stringResource(label))
        LazyRow {
            items(titles) { (title, id) -> PosterCard(title, null, { (onClick as (String) -> Any?)(id) }) }
        }
    }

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
