package navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.media.browse.MovieOverview
import app.playback2.RequestCallback
import app.state.MovieFilterState
import g8.Navigator
import runtime.compose

/**
 * The movies destination: MovieOverview (the genre chips and the paged movie grid) over the DI's
 * MovieFilterState; a movie opens its detail route (RequestCallback kind 1).
 */
class MoviesRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: MovieFilterState = viewModel()
        MovieOverview({ RequestCallback(navigator, claimed, 1).invoke(it) }, viewModel)
    }
}
