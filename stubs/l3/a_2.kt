// Stand-in for Compose UI's Constraints under its obfuscated name (l3.a_2): the packed value in a; a its copy.
package l3

class a_2(@JvmField val a: Long) {
    companion object {
        /** Constraints.copy with the bounds the caller leaves at their defaults: a run measures nothing, so they stay as given. */
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = constraints
    }
}
