/*
 * Turns a click into a view-model call: indices 0 to 2 submit a source kind directly, while 3 and
 * every other index launch a coroutine in the view model's scope.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.state.IptvViewModel
import kotlinx.coroutines.launch

// One click handler class shared by several source actions; caseIndex picks the action.
class SourceSelectAction(
    private val viewModel: IptvViewModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.submitM3uUrl("m3u")

            1 -> viewModel.submitM3uUrl("xtream")

            2 -> viewModel.submitM3uUrl("local")

            3 -> {
                viewModel.viewModelScope.launch {
                    // The checks run in order, so a missing playlist URL is reported before a busy
                    // guide fetch, and each branch only posts a message.
                    if (viewModel.uiState.playlistUrl.isEmpty()) {
                        viewModel.updateMessage("Connect a source first to fetch the guide.")
                        return@launch
                    }
                    if (viewModel.uiState.epgBusy) {
                        viewModel.updateMessage("Fetching guide in background.")
                        return@launch
                    }
                    viewModel.updateMessage("Fetching guide from source.")
                }
            }

            else ->
                viewModel.viewModelScope.launch {
                    // Negative and out-of-range indices, such as 4 or -1, all end up here.
                    selectSource(viewModel, "remote")
                }
        }
    }
}
