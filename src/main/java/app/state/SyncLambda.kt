/*
 * Runs one of three sync paths picked by the case index. Index 0 calls the Trakt sync and index 1
 * calls the Ixrivo sync, and both swallow any Exception. Any other index runs a TaskLambda while
 * the owner's syncing flag is raised.
 */
package app.state

import app.playback.TaskLambda
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

class SyncLambda(
    private val caseIndex: Int,
    private val owner: TraktViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                try {
                    owner.traktSyncManager.sync(true, true)
                } catch (e: Exception) {
                    // Sync failures are ignored.
                }
            }
            1 -> {
                try {
                    owner.syncRepository.syncFromIxrivo()
                } catch (e: Exception) {
                    // Sync failures are ignored.
                }
            }
            else -> {
                // Unlike the other branches, exceptions from this task propagate; the finally
                // still lowers the flag on failure or cancellation, so later startSyncIfIdle calls
                // are not blocked.
                owner.syncingState.value = true
                try {
                    coroutineScope(TaskLambda(owner, null))
                } finally {
                    owner.syncingState.value = false
                }
            }
        }
    }
}
