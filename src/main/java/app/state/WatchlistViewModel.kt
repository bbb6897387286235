package app.state

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.db.LocalDatabaseQuery
import app.remote.WatchlistRepository
import app.storage.entity.WatchlistItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The watchlist screen: the active profile's saved titles, narrowed by [typeFilter] (0 shows all
 * types; any other value is the index of the chosen type's label).
 */
class WatchlistViewModel(val repository: WatchlistRepository) : ViewModel() {
    val typeFilter = mutableIntStateOf(0)

    /** The active profile's (as the repository stamps it) saved titles that are not removed, newest first, again after each write (the watchlist DAO's query 19). */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: StateFlow<List<WatchlistItem>> = repository.account.activeProfileFlow
        .flatMapLatest { profile ->
            u4.a0_2.c(repository.watchlistDao.cache, arrayOf("watchlist"), LocalDatabaseQuery(profile?.id ?: repository.account.activeProfileId, 19))
                as Flow<List<WatchlistItem>>
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
