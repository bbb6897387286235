package app.detail

import androidx.lifecycle.viewModelScope
import app.state.BrowseViewModel
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import kotlinx.coroutines.launch

/**
 * The anime detail's Favourite button (kind 1): the title goes into the watchlist under the key
 * its library entry has (ViewModelTaskCoroutine kind 8: "anime_tv_<id>", or "anime_movie_<id>"
 * while movies are browsed), or out of it when it is there (WatchlistRepository.addShow toggles).
 */
class ToggleFavouriteAction(private val viewModel: BrowseViewModel, private val data: HiAnimeDetailData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val info = data.info ?: return
        val type = if (viewModel.type.value == "movie") "anime_movie" else "anime_tv"
        viewModel.viewModelScope.launch {
            viewModel.catalogSource.addShow(
                WatchlistItem(profileId = "", contentId = type + "_" + info.id, contentType = type, title = info.name ?: "", posterPath = info.poster)
            )
        }
    }
}
