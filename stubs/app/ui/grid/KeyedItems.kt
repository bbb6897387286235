// Stand-in for Compose foundation's items(list, key) key adapter (R8-merged under app.ui.grid.KeyedItems):
// the key of the item at an index is the caller's key function applied to that list element.
package app.ui.grid

@Suppress("UNCHECKED_CAST")
class KeyedItems(private val kind: Int, private val key: Function1<*, *>, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = (key as Function1<Any?, Any?>)(items[(index as Number).toInt()])
}
