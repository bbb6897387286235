package navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playback2.ActionLambda
import app.state.DiscoverViewModel
import app.ui.detail.DetailScreen
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The tv_detail/{tvId} destination (PageEncoder's route for a TV card): DetailScreen of the
 * entry's show with the DI's DiscoverViewModel. Back pops the entry; no file pairs the other
 * handlers yet, so they do nothing.
 */
class TvDetailRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val tvId = (entry as ChipItem).arguments.bundle!!.getInt("tvId")
        val viewModel: DiscoverViewModel = viewModel()
        DetailScreen(
            tvId,
            { ActionLambda(navigator, 6).invoke() },
            { },
            { },
            { _, _, _ -> },
            { _, _, _, _, _ -> },
            { _, _, _, _, _ -> },
            viewModel,
        )
    }
}
