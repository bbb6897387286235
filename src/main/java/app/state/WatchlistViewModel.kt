package app.state

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import app.remote.WatchlistRepository

/**
 * The watchlist screen: the active profile's saved titles, narrowed by [typeFilter] (0 shows all
 * types; any other value is the index of the chosen type's label).
 */
class WatchlistViewModel(val repository: WatchlistRepository) : ViewModel() {
    val typeFilter = mutableIntStateOf(0)
}
