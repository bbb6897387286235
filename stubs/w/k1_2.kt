// Stand-in for Compose foundation's ScrollScope under its obfuscated name (w.k1_2): c(state, delta)
// scrolls state by delta and gives what it consumed.
package w

class k1_2 {
    fun c(state: k2_2, delta: Float): Float {
        state.a += delta
        return delta
    }
}
