/*
 * Runs one action on a single download when invoked as a plain callback. It chooses the job class
 * and its mode number from actionType, then launches that job on the controller manager's scope.
 */
package app.downloads

import app.storage.entity.DownloadEntity
import kotlinx.coroutines.launch
import app.state.DownloadController

class DownloadActionRunner(
    private val viewModel: DownloadController,
    private val itemState: DownloadEntity,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Actions 0 and 1 first cancel the running job for this id and drop its entry from
            // activeJobs, then launch the new job.
            0 -> {
                val id = itemState.id
                val manager = viewModel.manager
                val jobs = manager.activeJobs
                jobs[id]?.cancel()
                jobs.remove(id)
                manager.scope.launch(block = CancelAndRestartJob(manager, id, null, 0))
            }
            1 -> {
                val id = itemState.id
                val manager = viewModel.manager
                val jobs = manager.activeJobs
                jobs[id]?.cancel()
                jobs.remove(id)
                manager.scope.launch(block = DownloadTaskJob(manager, id, null, 0))
            }
            // Action 2 and every other value launch without touching activeJobs, so any job
            // already running for this id keeps running.
            2 -> {
                val id = itemState.id
                val manager = viewModel.manager
                manager.scope.launch(block = DownloadTaskJob(manager, id, null, 1))
            }
            else -> {
                val id = itemState.id
                val manager = viewModel.manager
                manager.scope.launch(block = CancelAndRestartJob(manager, id, null, 2))
            }
        }
    }
}
