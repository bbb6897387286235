package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.AppConfig
import app.flow.ConfigHolder
import app.data.db.WatchProgressStore
import app.remote.WatchlistRepository
import app.repository.MediaRepository
import app.storage.entity.ChannelEntry
import app.storage.entity.HistoryItem
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home rows (BindingProvider case 0 builds it): popular movies and TV shows from the TMDB
 * catalogue, and the active profile's history entries with saved progress as continue watching: an
 * entry's progress is the position the player saved under its key (the sources route's
 * "tv:<id>:<season>:<episode>" or "<type>:<id>"), else its own.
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

    @Suppress("UNCHECKED_CAST")
    val continueWatching: StateFlow<List<HistoryItem>> = watchlist.account.activeProfileId.let { profileId ->
        combine(watchlist.movieStore.observeMovies(profileId),
            WatchProgressStore(watchlist.movieStore.db).observeProgress(profileId) as Flow<List<ChannelEntry>>) { items, saved ->
            val positions = saved.associateBy { it.contentKey }
            items.map { item -> positions[item.progressKey()]?.let { item.copy(progress = it.positionMs, duration = it.durationMs) } ?: item }
                .filter { (it.progress ?: 0L) > 0L }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        refresh()
    }

    /** Loads both catalogue rows again; a row whose request fails keeps what it had. */
    fun refresh() {
        viewModelScope.launch { runCatching { repository.api.discoverMovies() }.onSuccess { _movies.value = it.results } }
        viewModelScope.launch { runCatching { repository.api.discoverTv() }.onSuccess { _tvShows.value = it.results } }
    }
}

/** The key the player saves this entry's position under. */
private fun HistoryItem.progressKey(): String =
    if (contentType == "tv" && season != null && episode != null) "tv:${externalId ?: contentId}:$season:$episode" else "$contentType:${externalId ?: contentId}"
