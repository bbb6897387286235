// Stand-in for Compose foundation's drag and scroll internals under the invented names
// ActionDispatcher uses (app.player): a drag's packed delta, the draggable node and its axis, the
// fling's pending delta, a press, and the scroll scope that takes a packed offset.
package app.player

enum class ScrollAxis { Vertical, Horizontal }

class DragDelta(@JvmField val offset: Long, @JvmField val inverted: Boolean)

class DraggableNode(@JvmField val axis: ScrollAxis)

class ScrollableConfig(@JvmField val axis: ScrollAxis)

class FlingAccumulator {
    @JvmField var pendingDelta = 0.0f
}

class PressEvent

class ScrollByHandler {
    var consumed = 0L
    fun scrollBy(source: Int, offset: Long): Long {
        consumed = offset
        return offset
    }
}
