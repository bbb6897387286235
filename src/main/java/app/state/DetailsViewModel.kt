package app.state

import androidx.lifecycle.ViewModel
import app.remote.WatchlistRepository
import app.repository.MediaRepository
import app.repository.ProgressRepository
import app.repository.RatingsRepository

/** The details view model as the DI builds it (BindingProvider case 1); no screen reads a member of it. */
class DetailsViewModel(
    repository: MediaRepository,
    watchlist: WatchlistRepository,
    progress: ProgressRepository,
    ratings: RatingsRepository,
) : ViewModel() {
    /** TMDB's poster base the movie header builds its image address from. */
    val imageBaseUrl = "https://image.tmdb.org/t/p/w500"
}
