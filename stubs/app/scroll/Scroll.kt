// Stand-in for Compose foundation's draggable/scroll state under the invented names app.scroll.ScrollHandle
// (the node holding the state) and ScrollOps (writing the new position).
package app.scroll

class ScrollHandle(@JvmField val state: Model) {
    class Model {
        @JvmField val position = floatArrayOf(0f)
        fun adjust(delta: Float): Float = position[0] + delta
    }
}

object ScrollOps {
    @JvmStatic fun update(position: FloatArray, value: Float) {
        position[0] = value
    }
}
