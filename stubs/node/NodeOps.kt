// Stand-in: Compose UI's layout node updaters (ComposeUiNode's companion) under the invented name
// node.NodeOps.
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    @JvmField val constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeSetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: NodeSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: NodeSetter = ComposeUiNode.SetCompositeKeyHash
    @JvmField val applyHash: NodeApplier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier: NodeSetter = ComposeUiNode.SetModifier
}
