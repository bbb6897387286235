/*
 * Describes a node element that builds an AccountInfo from one ModifierNode and three further
 * references. On update, the ModifierNode is moved from the old node to the reused node, and its
 * lifecycle state is synced with whether that node is attached. Equality uses reference identity
 * on all four fields, while hashing combines their hashCode values. Identical references always
 * hash alike, so the two stay consistent.
 */
package app.ui

import fd.ModifierNode
import i0.LifecycleOwner
import o2.NodeElement
import p1.BaseNode
import app.gesture.Alignment
import app.gesture.AutoSyncAction

internal class LayoutNodeElement(
    val node: ModifierNode,
    val owner: AutoSyncAction,
    val layer: Alignment,
    val insets: LifecycleOwner,
) : NodeElement<BaseNode>() {

    override fun create(): BaseNode {
        return AccountInfo(
            node,
            owner,
            layer,
            insets,
        )
    }

    /**
     * The old ModifierNode is unlinked before the new one is linked. If both elements share the
     * same ModifierNode, it therefore ends up owned by this node again rather than cleared.
     */
    override fun update(node: BaseNode) {
        node as AccountInfo
        node.node.owner = null

        val ownerNode = this.node
        node.node = ownerNode
        ownerNode.owner = node
        ownerNode.lifecycleState = if (node.isAttached) SkinInfo.Attached else SkinInfo.Detached

        node.owner = this.owner
        node.layer = this.layer
        node.insets = this.insets
    }

    /**
     * Combines the four field hashes with the usual multiplier of 31, in declaration order.
     */
    override fun hashCode(): Int {
        var result = node.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + layer.hashCode()
        result = 31 * result + insets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false
        return node === other.node && 
               owner === other.owner && 
               layer === other.layer && 
               insets === other.insets
    }
}
