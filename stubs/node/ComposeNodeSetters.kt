// Stand-in: Compose UI's layout node factory and updaters (ComposeUiNode's companion) under the invented names
// node.ComposeNode, node.ComposeNodeSetters and node.ComposeNodeLocals.
package node

import androidx.compose.ui.node.ComposeUiNode

/** The node factory that createNode runs. */
fun interface ComposeNode : Function0<Any?>

object ComposeNodeSetters {
    @JvmField val constructor = ComposeNode { ComposeUiNode.Constructor() }
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val onUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeUiNode.SetModifier
    /** The same setters under the names LiveTvChannelCard reads (locals, key hash, the node's init). */
    @JvmField val setCompositionContext = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val init = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    /** The same under the names ProfileEditorContent reads (the factory, locals, the key hash's apply). */
    @JvmField val factory = constructor
    @JvmField val setLocalMap = setLocals
    @JvmField val applyKeyHash = onUpdate
    /** The same under the names MovieSectionContent and NavigationItemContent read. */
    @JvmField val CONSTRUCTOR = constructor
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_LOCALS = setLocals
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val INIT = init
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val measurePolicy = setMeasurePolicy
    @JvmField val locals = setLocals
    @JvmField val keyHash = setKeyHash
    @JvmField val attach = init
    @JvmField val modifier = setModifier
}

/** ComposeUiNode's companion, read for its class only. */
class ComposeNodeLocals private constructor() {
    companion object {
        /** The companion under the names MovieSectionContent and NavigationItemContent read. */
        @JvmField val COMPANION = this
        @JvmField val companion = this
    }
}
