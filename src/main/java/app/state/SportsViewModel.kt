package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ServerRepository
import app.remote.SourceRepository
import app.remote.WatchlistRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SportsViewModel(
    val repository: WatchlistRepository,
    serverRepository: ServerRepository,
    sourceRepository: SourceRepository,
) : ViewModel() {
    /**
     * Each flow stays collected for 5 s after its last subscriber leaves, so a configuration
     * change reuses it instead of restarting the source.
     */
    val serverMap =
        serverRepository.servers.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
    val sources =
        sourceRepository.sources.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * The user id is read once, when this view model is built.
     */
    val streams = repository.movieStore.observeMovies(repository.account.userId()).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList(),
    )

    /** The history screen's names: its entries, and the fraction watched of each by content key. */
    val filteredItems get() = streams
    val uiState get() = serverMap

    /** The history header's clear action: deletes the active profile's history rows. */
    fun clearAll() {
        viewModelScope.launch { repository.movieStore.deleteByProfile(repository.account.userId()) }
    }
}
