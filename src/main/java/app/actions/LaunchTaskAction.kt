/*
 * Starts a coroutine for the given profile in the view model's scope, choosing the block by mode.
 * Mode 0 builds a TaskCoroutine with code 2 and mode 1 one with code 1. Any other value builds a
 * TaskLambda instead.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.playback.TaskLambda
import app.state.ProfilePickerViewModel
import app.state.TaskCoroutine
import app.storage.entity.Profile
import kotlinx.coroutines.launch

class LaunchTaskAction(
    val owner: ProfilePickerViewModel,
    val item: Profile,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                owner.viewModelScope.launch(block = TaskCoroutine(owner, item, null, 2))
            }
            1 -> {
                owner.viewModelScope.launch(block = TaskCoroutine(owner, item, null, 1))
            }
            else -> {
                owner.viewModelScope.launch(block = TaskLambda(owner, item, null))
            }
        }
    }
}
