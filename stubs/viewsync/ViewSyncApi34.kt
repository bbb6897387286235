// Stand-in for Compose's API 34 handwriting helper; no handwriting runs, so syncing does nothing.
package viewsync

import android.view.View

object ViewSyncApi34 {
    fun sync(source: Any?, view: View) {}
}
