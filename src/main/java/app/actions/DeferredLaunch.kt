/*
 * Launches a BackgroundJob with code 25 in the view model's scope; both branches build the same
 * block, so mode does not change the result.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.jobs.BackgroundJob
import app.state.ProfilePickerViewModel
import kotlinx.coroutines.launch

class DeferredLaunch(
    val viewModel: ProfilePickerViewModel,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.viewModelScope.launch(block = BackgroundJob(viewModel, null, 25))
            }
            else -> {
                viewModel.viewModelScope.launch(block = BackgroundJob(viewModel, null, 25))
            }
        }
    }
}
