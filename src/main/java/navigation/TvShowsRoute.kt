package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playback2.RequestCallback
import app.state.DiscoverViewModel
import app.ui.detail.DetailHeaderContent
import app.ui.detail.DetailSectionLambda
import com.app.mlounge.data.remote.model.TmdbTvShow
import g8.Navigator
import runtime.compose

/**
 * The tv_shows destination: DiscoverViewModel's paged shows through DetailSectionLambda's grid
 * branch (the spinner while the first page loads, the error with its retry, else the grid with the
 * shows' season counts, progress and ratings); a show opens its detail route (RequestCallback
 * kind 2, PageEncoder's tv_detail path). Above it DetailHeaderContent's filter row (genre, sort, year).
 */
class TvShowsRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: DiscoverViewModel = viewModel()
        // collectAsState's states are mutable states, as the lambda reads them.
        val loading = viewModel.loadingState.collectAsState() as b1.f1_2<*>
        val items = viewModel.itemsState.collectAsState() as b1.f1_2<*>
        val error = viewModel.errorState.collectAsState() as b1.f1_2<*>
        val loadingMore = viewModel.refreshingState.collectAsState() as b1.f1_2<*>
        val seasonCounts = viewModel.genreMapStateFlow.collectAsState() as b1.f1_2<*>
        val progress = viewModel.genreMap.collectAsState() as b1.f1_2<*>
        val ratings = viewModel.ratingsById.collectAsState() as b1.f1_2<*>
        val focused = remember { mutableStateOf<TmdbTvShow?>(null) }
        val gridState = remember { d0.y_2(0, 0) }
        val open = { show: Any? -> RequestCallback(navigator, claimed, 2).invoke((show as TmdbTvShow).id) }
        // The filter row above the grid: genre, sort order and year (DetailHeaderContent variant 0).
        DetailHeaderContent(viewModel, viewModel.genres.collectAsState() as b1.f1_2<*>,
            viewModel.selectedGenre.collectAsState() as b1.f1_2<*>, viewModel.sortOrderState.collectAsState() as b1.f1_2<*>,
            viewModel.selectedYear.collectAsState() as b1.f1_2<*>, viewModel.yearMenuExpanded.collectAsState() as b1.f1_2<*>,
            loading, 0).invoke(currentComposer, 1)
        DetailSectionLambda(viewModel, gridState, open, false, loading, items, error, loadingMore, seasonCounts, progress, ratings,
            focused as b1.f1_2<*>).invoke(currentComposer, 1)
    }
}
