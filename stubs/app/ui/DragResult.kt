// Stand-in: what SwitchTask kind 6 gives for an attached node (the node itself, wrapped), under the name app.ui.DragResult.
package app.ui

import layout.UiNode

class DragResult(val node: UiNode) {
    companion object {
        @JvmStatic fun of(node: UiNode) = DragResult(node)
    }
}
