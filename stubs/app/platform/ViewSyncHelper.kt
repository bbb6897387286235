// Stand-in for Compose's text-view sync: hands the request to its target.
package app.platform

import app.sync.SyncRequest
import app.text.ViewSyncTarget

object ViewSyncHelper {
    suspend fun run(target: ViewSyncTarget, request: SyncRequest): Any? = target.sync(request)
}
