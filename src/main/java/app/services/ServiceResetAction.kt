/*
 * Builds a no-argument callback that maps an integer index to a Trakt, Ixrivo, Real-Debrid or
 * AllDebrid operation on the view model. Indices 0, 3, 8 and 11 cancel that service's job and
 * reset its state synchronously. The other indices launch a coroutine in viewModelScope. Any index
 * outside 0 to 14, negatives included, runs refreshAllDebrid.
 */
package app.services

import androidx.lifecycle.viewModelScope
import app.state.AllDebridState
import app.state.RealDebridState
import app.state.IxrivoUiState
import app.state.StreamSourceViewModel
import app.state.TraktState
import kotlinx.coroutines.launch

// The action index selects which view model operation the returned callback runs.
fun ServiceResetAction(viewModel: StreamSourceViewModel, action: Int): () -> Unit = {
    when (action) {
        // The job is cancelled before the state is replaced with a default TraktState. A null
        // traktJob skips the cancel and still resets. Indices 3, 8 and 11 follow the same pattern
        // for their services.
        0 -> {
            viewModel.traktJob?.cancel()
            viewModel.traktState.value = TraktState()
        }
        // The callback returns as soon as the coroutine is launched. The login runs asynchronously
        // and stops if viewModelScope is cancelled.
        1 -> viewModel.viewModelScope.launch { viewModel.startTraktLogin() }
        2 -> viewModel.viewModelScope.launch { viewModel.logoutTrakt() }
        3 -> {
            viewModel.ixrivoJob?.cancel()
            viewModel.ixrivoState.value = IxrivoUiState()
        }
        4 -> viewModel.viewModelScope.launch { viewModel.startIxrivoLogin() }
        5 -> viewModel.viewModelScope.launch { viewModel.logoutIxrivo() }
        6 -> viewModel.viewModelScope.launch { viewModel.refreshIxrivo() }
        7 -> viewModel.viewModelScope.launch { viewModel.refreshTrakt() }
        8 -> {
            viewModel.realDebridJob?.cancel()
            viewModel.realDebridState.value = RealDebridState()
        }
        9 -> viewModel.viewModelScope.launch { viewModel.startRealDebridLogin() }
        10 -> viewModel.viewModelScope.launch { viewModel.logoutRealDebrid() }
        11 -> {
            viewModel.allDebridJob?.cancel()
            viewModel.allDebridState.value = AllDebridState()
        }
        12 -> viewModel.viewModelScope.launch { viewModel.startAllDebridLogin() }
        13 -> viewModel.viewModelScope.launch { viewModel.logoutAllDebrid() }
        14 -> viewModel.viewModelScope.launch { viewModel.refreshRealDebrid() }
        else -> viewModel.viewModelScope.launch { viewModel.refreshAllDebrid() }
    }
}
