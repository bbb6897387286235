// Stand-in for a pooled Compose cancellation handler (by kind): clears the host's active link.
package app.handler

import app.platform.InputSessionHost

class CancelHandler(private val kind: Int, private val scope: Any?, private val host: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (host as? InputSessionHost)?.connector?.active?.set(null)
    }
}
