package app.ui.detail

import androidx.lifecycle.viewModelScope
import app.state.DiscoverViewModel
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.launch

/**
 * The TV shows grid's long click (DetailSectionLambda builds kind 1): saves the show to the
 * profile's library ("tv_<id>"), or takes it out when it is there, as the movies grid's
 * MovieFilterState.toggleFavorite does for a movie.
 */
class ProfileCollector(private val viewModel: DiscoverViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val show = p1 as TmdbTvShow
        val library = viewModel.settingsRepository
        viewModel.viewModelScope.launch {
            library.addShow(WatchlistItem(library.account.activeProfileId, "tv_${show.id}", "tv", show.name.orEmpty(),
                posterPath = show.posterPath, overview = show.overview))
        }
    }
}
