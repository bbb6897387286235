// Stand-in for Compose's platform text-input host: its connector, whose handler begins the session
// and whose active link is set while it runs.
package app.platform

import app.input.InputLink
import java.util.concurrent.atomic.AtomicReference

class InputSessionHost(val connector: Connector) {
    class Connector(val handler: Handler) {
        val active = AtomicReference<InputLink?>(null)
    }

    open class Handler {
        var started = false
        open fun begin() {
            started = true
        }
    }
}
