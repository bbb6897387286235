package navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playback2.ActionLambda
import app.playback2.RequestCallback
import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbTvShow
import app.state.DiscoverViewModel
import app.ui.detail.DetailScreen
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The tv_detail/{tvId} destination (PageEncoder's route for a TV card): DetailScreen of the
 * entry's show with the DI's DiscoverViewModel. Back pops the entry, a similar show opens its
 * detail and a cast member the person route (RequestCallback kinds 2 and 9); no file pairs the
 * other handlers yet, so they do nothing.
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
            { _, _, _, _, _ -> },
            { _, _, _, _, _ -> },
            viewModel,
        )
    }
}
