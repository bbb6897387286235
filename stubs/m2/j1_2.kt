// Stand-in for Compose UI's Placeable under its obfuscated name (m2.j1_2): a its width, c its height,
// M() its parent data (none is set by a run).
package m2

class j1_2(@JvmField val a: Int, @JvmField val c: Int) {
    fun M(): Any? = null
}
