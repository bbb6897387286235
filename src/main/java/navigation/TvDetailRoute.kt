package navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playback2.ActionLambda
import app.playback2.RequestCallback
import app.playback2.StringFlowContinuation
import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbTvShow
import app.state.DiscoverViewModel
import app.state.SaveTvEpisodeLambda
import app.state.TvShowRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.detail.DetailScreen
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The tv_detail/{tvId} destination (PageEncoder's route for a TV card): DetailScreen of the
 * entry's show with the DI's DiscoverViewModel. Back pops the entry, a similar show opens its
 * detail and a cast member the person route (RequestCallback kinds 2 and 9); an episode's watch
 * and download actions open its stream sources (once, as the other clicks claim the navigation;
 * the sources' rows play, or download in the download action's mode); watching records the episode in the history. No file pairs the three-argument handler, so it does nothing.
 */
class TvDetailRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val tvId = (entry as ChipItem).arguments.bundle!!.getInt("tvId")
        val viewModel: DiscoverViewModel = viewModel()
        DetailScreen(
            tvId,
            { ActionLambda(navigator, 6).invoke() },
            { RequestCallback(navigator, claimed, 2).invoke((it as TmdbTvShow).id) },
            { RequestCallback(navigator, claimed, 9).invoke((it as TmdbCastMember).id) },
            { _, _, _ -> },
            { type, id, title, season, episode ->
                // Watching an episode records it in the profile's history (SaveTvEpisodeLambda).
                viewModel.details.value?.let { show ->
                    viewModel.viewModelScope.launch { SaveTvEpisodeLambda(TvShowRepository(viewModel.settingsRepository, viewModel.repository), show, season as Int, episode as Int, "").run() }
                }
                openSources(type, id, title, season, episode, "play")
            },
            { type, id, title, season, episode -> openSources(type, id, title, season, episode, "download") },
            viewModel,
        )
    }

    private fun openSources(type: Any?, id: Any?, title: Any?, season: Any?, episode: Any?, mode: String) {
        if (!StringFlowContinuation.b(claimed)) {
            claimed.value = true
            navigator.navigate(SourcesRoute.route(type as String, id as String, title as String, season as? Int ?: 0, episode as? Int ?: 0, mode))
        }
    }
}
