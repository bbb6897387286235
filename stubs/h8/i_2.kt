// Stand-in for Navigation's ComposeNavigator under its obfuscated name (h8.i_2): the entries it
// marks as in transition (g) and pops (e); c is its isPop state (no stand-in path sets it).
package h8

class i_2 {
    @JvmField val transitioning = LinkedHashSet<g8.i_2>()
    @JvmField val popped = ArrayList<g8.i_2>()
    @JvmField val c = androidx.compose.runtime.mutableStateOf(false)

    fun g(entry: g8.i_2) {
        transitioning.add(entry)
    }

    fun e(entry: g8.i_2, saveState: Boolean) {
        popped.add(entry)
        transitioning.remove(entry)
    }
}
