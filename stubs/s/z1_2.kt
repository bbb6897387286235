// Stand-in for an R8-merged key-function pool under its obfuscated name (s.z1_2): kind 17 keys a
// channel by its link.
package s

class z1_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as com.app.mlounge.data.remote.model.IptvChannel).url
}
