// Stand-in for Compose's drag-to-scroll controller: its event queue, scroll state and density;
// handleEvent scrolls by the event's delta.
package app.gesture

import kotlinx.coroutines.channels.Channel

class DragController(val scrollState: ScrollState, val density: Density) {
    val events = Channel<Float>(Channel.UNLIMITED)
    var current: Any? = null

    class ScrollState(var position: Float = 0.0f)

    class Density(val density: Float) {
        fun toPx(dp: Float): Float = dp * density
    }

    companion object {
        fun handleEvent(controller: DragController, state: ScrollState, delta: Float, minStep: Float, maxStep: Float) {
            controller.current = delta
            state.position += delta.coerceIn(-maxStep, maxStep)
        }
    }
}
