package lists

/** A lazy list's key by index (ListLambda builds kind 11): the key [keyOf] gives the item of [items] at that index. */
class IndexedKeyLambdas(private val kind: Int, private val keyOf: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
