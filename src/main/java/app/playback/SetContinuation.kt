package app.playback

import app.catalog.AutoSyncCoroutine
import app.catalog.CloudSyncManager
import app.storage.entity.Profile

/** kind 4 runs the auto-sync database observer of [profile], as MultiFlowCollector mode 2 starts it. */
class SetContinuation(private val host: Any, private val profile: Any?, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            4 -> AutoSyncCoroutine(host as CloudSyncManager, profile as Profile).observeDatabase()
            else -> throw IllegalArgumentException("SetContinuation kind $kind")
        }
    }
}
