// Stand-in: R8-merged lambda pools of Compose foundation's lazy scopes under invented names (arrangement.*):
// ItemConfig gives back the value it holds (an item's fixed key), IndexedFunction an item's content type
// (none: the stand-in lists do not recycle by type).
package arrangement

class ItemConfig(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = value
}

class IndexedFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
