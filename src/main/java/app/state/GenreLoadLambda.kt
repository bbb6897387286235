package app.state

import app.lazylist.StateLoadingCoroutine
import app.net.NetworkState
import app.playback.MultiFlowCollector
import com.app.mlounge.data.remote.model.TmdbGenre
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Modes other than 0 or 1 launch StateLoadingCoroutine in viewModelScope and return without
 * waiting. The defaults do this for genre 0.
 */
class GenreLoadLambda(val viewModel: MovieFilterState, val genreId: Int = 0, val mode: Int = 2) {
    suspend fun invoke() {
        when (mode) {
            // Skips the current value and only reacts to later changes.
            0 -> { NetworkState.connected.drop(1).collect(MultiFlowCollector(viewModel, 6)) }
            // Puts a default genre in front of the loaded list; failures are ignored.
            1 -> { try { val list = viewModel.metadataMapper.fetchGenres(); val genre = TmdbGenre(); viewModel.mutableGenres.value = listOf(genre) + list } catch (e: Exception) {} }
            else -> viewModel.viewModelScope.launch { StateLoadingCoroutine(viewModel, genreId, 1).invoke(this) }
        }
    }
}
