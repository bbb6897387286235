// Stand-in for an R8-merged key-function pool under its obfuscated name (m1.j): kind 6 keys a settings
// option (a (key, label) pair) by its key, kind 12 an adult video by its id.
package m1

class j(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        12 -> (item as com.app.mlounge.data.remote.model.EpornerVideo).id
        else -> (item as Pair<*, *>).first
    }
}
