// Stand-in for Compose UI's layout node updaters (androidx.compose.ui.node.ComposeUiNode): the
// node a Box/Row/Column emits is a recorded node; its modifier gives it its click handler, content
// description, key handlers and focus, and the measure policy, locals and key hash are taken and left out.
package androidx.compose.ui.node

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.longClickHandler
import androidx.compose.ui.contentDescription
import androidx.compose.ui.focus.takeModifier

interface ComposeUiNode {
    companion object {
        val Constructor: () -> RecordedNode = { RecordedNode(null).apply { kind = "Layout" } }
        val SetMeasurePolicy: (Any?, Any?) -> Unit = { _, _ -> }
        val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = { _, _ -> }
        val SetCompositeKeyHash: (Any?, Any?) -> Unit = { _, _ -> }
        val ApplyOnDeactivatedNodeAssertion: (Any?) -> Unit = {}
        val SetModifier: (Any?, Any?) -> Unit = { node, modifier ->
            node as RecordedNode
            modifier as Modifier
            node.onClick = modifier.clickHandler
            node.onLongClick = modifier.longClickHandler
            node.description = modifier.contentDescription
            takeModifier(node, modifier)
        }
    }
}
