// Stand-in: Compose UI's layout node updaters (ComposeUiNode's companion) under another invented
// name the decompiled Kotlin files use (node.NodeSetters).
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val create = ComposeUiNode.Constructor
    @JvmField val setPolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val runHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
