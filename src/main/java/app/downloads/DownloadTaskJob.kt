package app.downloads

import app.download.DownloadManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download list's starting actions, launched on the manager's scope: kind 0 retries the row
 * from nothing fetched, any other kind resumes it; either way the row is pending again and the
 * manager starts it.
 */
class DownloadTaskJob(
    private val manager: DownloadManager,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) manager.queries.resetDownload(id) else manager.queries.setStatus(id, "pending")
        DownloadManager.process(manager)
    }
}
