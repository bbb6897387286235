package navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.AnimeScreen
import app.navigation2.AnimeDetailDestination
import app.playback.ComposeContentLambda
import app.state.BrowseViewModel
import g8.ChipItem
import g8.Navigator
import kotlinx.coroutines.flow.map
import runtime.RuntimeHelpers
import runtime.compose

/**
 * The anime destination ("anime"): ComposeContentLambda case 13 (the type chips and the genre row)
 * over the DI's BrowseViewModel, then the anime of the type and genre; the list's end loads the next
 * page, and an anime opens its detail route.
 */
class AnimeRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: BrowseViewModel = viewModel()
        val type = RuntimeHelpers.collectAsStateFlow(viewModel.type, composer)
        val genres = RuntimeHelpers.collectAsState(remember { viewModel.genreFilters.map { it.filterValues { shown -> shown }.keys.toList() } },
            emptyList(), null, composer, 0, 2)
        val category = RuntimeHelpers.collectAsStateFlow(viewModel.category, composer)
        val items by viewModel.items.collectAsState()
        val error by viewModel.error.collectAsState()
        Column {
            ComposeContentLambda(13, viewModel, type, genres, category).invoke(composer, 0)
            error?.let { Text(it) }
            LazyColumn {
                itemsIndexed(items) { index, item ->
                    if (index == items.lastIndex) LaunchedEffect(items.size) { viewModel.loadMore() }
                    Text(item.title.orEmpty(), Modifier.clickable {
                        if (!claimed.value) { claimed.value = true; navigator.navigate(AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(item.id!!)) }
                    })
                }
            }
        }
    }
}

/**
 * The anime_detail/{animeId} destination: AnimeScreen.DetailSection of the entry's anime over the
 * DI's BrowseViewModel. Back pops the entry; an episode's play (type, episode id, label, number)
 * opens its sources route, whose one-click play runs the failover into the player.
 */
class AnimeDetailRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val animeId = (entry as ChipItem).arguments.bundle!!.getString("animeId")!!
        val viewModel: BrowseViewModel = viewModel()
        val play = remember {
            { type: Any?, id: Any?, title: Any?, episode: Any? ->
                if (!claimed.value) {
                    claimed.value = true
                    navigator.navigate(SourcesRoute.route(type as String, id as String, title as String, 0, episode as Int))
                }
                Unit
            }
        }
        AnimeScreen.DetailSection(animeId, { navigator.popBackStack() }, { _: Any? -> }, null, play, viewModel, composer as b1.u_2, 0, 0)
    }
}
