package app.downloads

import app.download.DownloadManager
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download list's stopping actions, launched on the manager's scope after the caller has
 * cancelled the row's running job: kind 0 pauses the row, kind 1 cancels it, any other kind
 * removes the row and its file.
 */
class CancelAndRestartJob(
    private val manager: DownloadManager,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queries = manager.queries
        when (kind) {
            0 -> queries.setStatus(id, "paused")
            1 -> queries.setStatus(id, "cancelled")
            else -> {
                val path = queries.getDownload(id)?.filePath
                if (path != null) File(path).delete()
                queries.deleteDownload(id)
            }
        }
    }
}
