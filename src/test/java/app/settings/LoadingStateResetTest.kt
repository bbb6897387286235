package app.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.catalog.CloudSyncManager
import app.catalog.ProfileManager
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.state.ProfilePickerViewModel
import app.state.ProfileUiState
import b1.f1_2
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile form's reset: messages cleared, the loading flag kept, the screen's flag set by kind. */
@RunWith(RobolectricTestRunner::class)
class LoadingStateResetTest {
    @Test
    fun resetClearsTheMessagesAndKeepsLoading() {
        val app = RuntimeEnvironment.getApplication() as CinemaHQApp
        val graph = app.get() as AppComponent
        val vm = ProfilePickerViewModel(
            graph.profileManager.get() as ProfileManager,
            graph.cloudSyncManager.get() as CloudSyncManager,
            graph.preferences.get() as ConfigHolder,
            app
        )
        @Suppress("UNCHECKED_CAST")
        val shown = mutableStateOf<Any?>(null) as f1_2<Any?>

        vm.uiState.value = ProfileUiState(isLoading = true, errorMessage = "failed")
        LoadingStateReset(vm, shown, 0).invoke()
        assertEquals(ProfileUiState(isLoading = true), vm.state.value)
        assertEquals(true, shown.value)

        vm.uiState.value = ProfileUiState(successMessage = "saved")
        LoadingStateReset(vm, shown, 1).invoke()
        assertEquals(ProfileUiState(), vm.state.value)
        assertEquals(false, shown.value)
        vm.viewModelScope.cancel()
    }
}
