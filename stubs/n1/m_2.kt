// Stand-in for Compose's snapshot globals under their obfuscated name (n1.m_2): the global snapshot
// (a), the lock (c), the apply observers (h), the global snapshot's modified set (j.h, whose c()
// says whether any state changed: none is recorded), a(), which advances the global snapshot, and
// e(snapshot); e the next snapshot id.
package n1

object m_2 {
    @JvmField val a = Any()
    @JvmField val c = Any()
    @JvmField var e: Long = 1L
    @JvmField var h: List<Any?> = emptyList()

    @JvmField val j = GlobalSnapshot()

    @JvmStatic fun e(snapshot: Any?) {}

    @JvmStatic fun a() {}

    class GlobalSnapshot {
        @JvmField var h: Modified? = null
    }

    class Modified {
        fun c(): Boolean = false
    }
}
