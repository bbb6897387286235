// Stand-in for Compose's snapshot globals under their obfuscated name (n1.m_2): the global snapshot
// (a), the lock (c), the apply observers (h) and e(snapshot), which advances the global snapshot.
package n1

object m_2 {
    @JvmField val a = Any()
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()

    @JvmStatic fun e(snapshot: Any?) {}
}
