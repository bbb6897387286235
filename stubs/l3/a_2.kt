// Stand-in for Compose UI's Constraints under its obfuscated name (l3.a_2): the packed value in a;
// a(…) its copy with bounds, which the stand-in, measuring nothing, hands back unchanged.
package l3

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = constraints
    }
}
