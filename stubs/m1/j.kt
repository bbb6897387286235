// Stand-in for an R8-merged key-function pool under its obfuscated name (m1.j): kind 6 keys a settings
// option (a (key, label) pair) by its key.
package m1

class j(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as Pair<*, *>).first
}
