package app.catalog

import app.storage.entity.Profile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The auto-sync observer's collector: kind 0 cancels the pending debounced sync of [profile] and
 * starts a new one on each database change, so one sync runs once changes pause.
 */
class ProfileCollector(
    private val kind: Int,
    private val syncManager: CloudSyncManager,
    private val profile: Profile,
) : FlowCollector<Any?> {
    private var pending: Job? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                pending?.cancel()
                pending = syncManager.scope.launch { AutoSyncCoroutine(syncManager, profile).runDebouncedAutoSync() }
            }
            else -> throw IllegalArgumentException("ProfileCollector kind $kind")
        }
    }
}
