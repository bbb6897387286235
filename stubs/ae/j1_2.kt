// Stand-in for Compose runtime's BroadcastFrameClock under its obfuscated name (ae.j1_2): its lock (c)
// and the list of frame awaiters (e).
package ae

class j1_2 {
    @JvmField val c = Any()
    @JvmField var e: ArrayList<Any?> = ArrayList()
}
