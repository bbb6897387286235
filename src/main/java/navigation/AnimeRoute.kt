package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.AnimeScreen
import app.download.ui.ObjectFlowContinuation2
import app.navigation2.AnimeDetailDestination
import app.state.BrowseViewModel
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The anime destination ("anime"): the anime section (ObjectFlowContinuation2.detailSection: type
 * chips, genre row and the anime cards) over the DI's BrowseViewModel; an anime opens its detail route.
 */
class AnimeRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: BrowseViewModel = viewModel()
        val open = remember {
            { id: String ->
                if (!claimed.value) { claimed.value = true; navigator.navigate(AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(id)) }
            }
        }
        ObjectFlowContinuation2.detailSection(open, viewModel, composer as runtime.Composer, 0)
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
