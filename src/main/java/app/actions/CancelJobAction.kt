/*
 * Carries out one of two actions, chosen by mode, against a view model. Mode 0 treats listState as
 * a Boolean flag and launches a profile step only while that flag is false. Any other mode treats
 * listState as a list. It cancels the item's active download job, removes it from the manager's
 * job map, launches a CancelAndRestartJob for that id, and may move focus back to the list.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.downloads.CancelAndRestartJob
import app.state.ProfilePickerViewModel
import app.state.DownloadsViewModel
import app.state.StepLambda
import app.storage.entity.DownloadEntity
import app.storage.entity.Profile
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancelJobAction(
    val owner: ViewModel,
    val item: Any?,
    val callback: Any?,
    val listState: State<Any?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A true flag skips the launch, so the step starts only while the flag is false.
                if (!(listState as MutableState<Boolean>).value) {
                    val viewModel = owner as ProfilePickerViewModel
                    val profile = item as Profile?
                    val onDone = callback as () -> Unit
                    viewModel.viewModelScope.launch(block = StepLambda(viewModel, profile, onDone, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                val viewModel = owner as DownloadsViewModel
                val id = (item as DownloadEntity).downloadId
                val manager = viewModel.manager
                val jobs = manager.activeJobs
                // A missing entry yields null, so cancel is skipped, but remove still runs and the
                // restart job is still launched.
                val job = jobs[id] as Job?
                job?.cancel()
                jobs.remove(id)
                // The follow-up job is launched in the manager's scope rather than the view
                // model's.
                manager.scope.launch(block = CancelAndRestartJob(manager, id, null, 1))
                // Moves focus back to the list only when it holds more than one item; a failed
                // focus request is ignored.
                if ((listState.value as List<*>).size > 1) {
                    try {
                        (callback as FocusRequester).requestFocus()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
