package navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alnezo.screen.PosterCard
import app.playback.ComposeContentLambda
import app.playback2.RequestCallback
import app.state.WatchlistViewModel
import app.storage.entity.WatchlistItem
import com.app.mlounge.R
import g8.Navigator
import runtime.compose

/**
 * The watchlist destination ("watchlist"): the first commit's watchlist header and grid (ComposeContentLambda cases 8
 * and 9) over the DI's WatchlistViewModel, the active profile's saved titles. A movie's, show's or anime's card opens
 * its detail (RequestCallback kinds 1, 2 and 0); the header's filter reset shows while a type filter is on.
 */
class WatchlistRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: WatchlistViewModel = viewModel()
        val items = viewModel.items.collectAsState()
        val filtered = mutableStateOf(viewModel.typeFilter.intValue != 0)
        val card = remember {
            j1.p_2(true, 545333962, { item: Any?, c: Composer, _: Int ->
                c.compose { (item as WatchlistItem).let { PosterCard(it.title, null, { open(it) }) } }
            })
        }
        Column {
            ComposeContentLambda(8, viewModel, items, filtered, filtered).invoke(currentComposer, 0)
            ComposeContentLambda(9, items.value, viewModel, TYPE_LABELS, card).invoke(currentComposer, 0)
        }
    }

    /** A saved title's id after its type's prefix ("movie_550", "anime_tv_kino-1") opens its detail route. */
    private fun open(item: WatchlistItem) {
        val id = item.contentId.removePrefix(item.contentType + "_")
        when {
            item.contentType == "movie" -> id.toIntOrNull()?.let { RequestCallback(navigator, claimed, 1).invoke(it) }
            item.contentType == "tv" -> id.toIntOrNull()?.let { RequestCallback(navigator, claimed, 2).invoke(it) }
            item.contentType.startsWith("anime") -> RequestCallback(navigator, claimed, 0).invoke(item.externalId ?: id)
        }
    }

    private companion object {
        /** The type filter's labels by its value, as the history's type tabs name them. */
        val TYPE_LABELS = listOf(R.string.action_all, R.string.nav_movies, R.string.nav_tv_shows, R.string.nav_anime)
    }
}
