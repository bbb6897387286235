// Stand-in for Compose popup's per-frame callback; it passes the frame time on.
package app.popup

object FrameCallbacks {
    val onFrame: (Long) -> Any? = { it }
}
