// Stand-in for Compose UI's focus invalidation under its obfuscated names. u1.i_2 is the
// invalidation manager: a the focus owner (f() the active focus target, c the root target, c()
// clears the owner's focus), c the focus targets to invalidate, d the focus event nodes to
// notify, e whether an invalidation is scheduled. u1.b0_2 is a focus state, u1.g_2 a focus event
// node, u1.c0_2.v0 schedules a target's invalidation. A run moves no focus and reports none: no
// target is active and the sets stay empty.
package u1

enum class b0_2 { ActiveParent, Inactive }

interface g_2 {
    fun g0(state: b0_2)
}

/** A focus target node: T0() its focus state, U0() invalidates it. */
open class FocusTargetNode : p1.q_2() {
    fun T0(): b0_2 = b0_2.Inactive

    fun U0() {}
}

object c0_2 {
    @JvmStatic fun v0(target: FocusTargetNode?) {}
}

class i_2 {
    @JvmField val a = FocusOwner()
    @JvmField val c = NodeSet()
    @JvmField val d = NodeSet()
    @JvmField var e = false

    class FocusOwner {
        @JvmField val c = FocusTargetNode()

        fun f(): FocusTargetNode? = null

        fun c() {}
    }

    /**
     * A set of nodes in the layout of androidx.collection's ScatterSet: a the groups of 8 one-byte
     * slot tags (every slot empty, then the end of the table), b the slots.
     */
    class NodeSet {
        @JvmField val a = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
        @JvmField val b = arrayOfNulls<Any?>(0)

        fun a(node: Any?): Boolean = false

        fun l(node: Any?) {}

        fun e() {}
    }
}
