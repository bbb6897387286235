// Stand-in: Compose UI's layout node updaters (ComposeUiNode's companion) under the invented name
// the decompiled Kotlin files use (node.NodeUpdaters).
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeUpdaters {
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val ApplyUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val SetModifier = ComposeUiNode.SetModifier
}
