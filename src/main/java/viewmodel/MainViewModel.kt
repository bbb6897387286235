package viewmodel

import androidx.lifecycle.ViewModel
import events.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * MainActivity's own view model: the event the root screen shows until it is dismissed
 * (MainActivityAction clears [MainState.selection]).
 */
class MainViewModel : ViewModel() {
    @JvmField val state = MainState()

    val uiEvent: StateFlow<UiEvent?> get() = state.selection

    class MainState {
        @JvmField val selection = MutableStateFlow<UiEvent?>(null)
    }
}
