// Stand-in for Compose UI's LayoutNode under its obfuscated name (o2.k0_2): a0 its chain of
// modifier nodes (e the head, f the tail), v() its parent; and o2.m_2.g, the layout node of a
// modifier node. Layout does nothing in a run, so no modifier node is attached to a layout node.
package o2

abstract class k0_2 {
    abstract val a0: NodeChain

    abstract fun v(): k0_2?

    class NodeChain(@JvmField val e: p1.q_2, @JvmField val f: p1.q_2)
}

object m_2 {
    @JvmStatic fun g(node: p1.q_2): k0_2 = error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}
