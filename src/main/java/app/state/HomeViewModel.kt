package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.AppConfig
import app.flow.ConfigHolder
import app.remote.WatchlistRepository
import app.repository.MediaRepository
import app.storage.entity.HistoryItem
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home rows (BindingProvider case 0 builds it): popular movies and TV shows from the TMDB
 * catalogue, and the active profile's history entries with saved progress as continue watching.
 */
class HomeViewModel(
    context: Context,
    private val repository: MediaRepository,
    watchlist: WatchlistRepository,
    preferences: ConfigHolder,
    appConfig: AppConfig,
) : ViewModel() {
    private val _movies = MutableStateFlow<List<TmdbMovie>>(emptyList())
    val movies: StateFlow<List<TmdbMovie>> = _movies

    private val _tvShows = MutableStateFlow<List<TmdbTvShow>>(emptyList())
    val tvShows: StateFlow<List<TmdbTvShow>> = _tvShows

    val continueWatching: StateFlow<List<HistoryItem>> =
        watchlist.movieStore.observeMovies(watchlist.account.activeProfileId)
            .map { items -> items.filter { (it.progress ?: 0L) > 0L } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        refresh()
    }

    /** Loads both catalogue rows again; a row whose request fails keeps what it had. */
    fun refresh() {
        viewModelScope.launch { runCatching { repository.api.discoverMovies() }.onSuccess { _movies.value = it.results } }
        viewModelScope.launch { runCatching { repository.api.discoverTv() }.onSuccess { _tvShows.value = it.results } }
    }
}
