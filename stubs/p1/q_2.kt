// Stand-in for Compose UI's Modifier.Node under its obfuscated name (p1.q_2): e its kind set, i the
// kinds of the nodes after it, v the next node towards the root, H whether it is attached (the
// layout.UiNode it is), a_3 the node itself. A run attaches no node.
package p1

abstract class q_2 : layout.UiNode {
    @JvmField var e: Int = 0
    @JvmField var i: Int = 0
    @JvmField var v: q_2? = null
    @JvmField var H: Boolean = false
    @JvmField val a_3: q_2 = this

    override val isAttached: Boolean get() = H
}
