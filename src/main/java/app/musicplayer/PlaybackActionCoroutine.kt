package app.musicplayer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state.CategoryViewModel
import state.FlagFlowContinuation2

// Mode 2 starts a separate job in the view model's scope; every other mode loads the value directly.
class PlaybackActionCoroutine(
    private val store: CategoryViewModel,
    private val value: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The launched job is not awaited, so invoke returns before it finishes; neither
            // branch uses the scope parameter.
            2 -> store.viewModelScope.launch(block = FlagFlowContinuation2(store, value, null, 1))
            else -> store.load(value)
        }
    }
}
