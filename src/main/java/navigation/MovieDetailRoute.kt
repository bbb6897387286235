package navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.media.browse.MovieDetailContent
import app.playback2.ActionLambda
import app.playback2.RequestCallback
import app.playback2.StringFlowContinuation
import app.state.MovieFilterState
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The movie_detail/{movieId} destination: MovieDetailContent of the entry's movie with the DI's
 * MovieFilterState. Back pops the entry, a similar movie opens its detail and a cast member the
 * person route (RequestCallback kinds 1 and 9); play opens the movie's stream sources (once, as
 * the other clicks claim the navigation); the add button saves the movie to the library.
 * No file pairs the trailer handler yet, so that button does nothing.
 */
class MovieDetailRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val movieId = (entry as ChipItem).arguments.bundle!!.getInt("movieId")
        val viewModel: MovieFilterState = viewModel()
        MovieDetailContent(
            movieId,
            { ActionLambda(navigator, 6).invoke() },
            { RequestCallback(navigator, claimed, 1).invoke(it) },
            { RequestCallback(navigator, claimed, 9).invoke(it) },
            { _, _, _ -> },
            { id, title, _ ->
                if (!StringFlowContinuation.b(claimed)) {
                    claimed.value = true
                    navigator.navigate(SourcesRoute.route("movie", id.toString(), title))
                }
            },
            { id, _, _ -> viewModel.toggleFavorite(id) },
            { _, _ -> },
            viewModel,
        )
    }
}
