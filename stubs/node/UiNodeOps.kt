// Stand-in: Compose UI's layout node updaters (ComposeUiNode's companion) under the invented name
// node.UiNodeOps, with its real member names.
package node

import androidx.compose.ui.node.ComposeUiNode

object UiNodeOps {
    @JvmField val Constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy: NodeSetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: NodeSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash: NodeSetter = ComposeUiNode.SetCompositeKeyHash
    @JvmField val ApplyOnDeferred: NodeApplier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val SetModifier: NodeSetter = ComposeUiNode.SetModifier
}
