package lists

/** A lazy list's content type by index (ListLambda builds kind 11): none, as a list given no content types has. */
class IndexedTypeLambdas(private val kind: Int, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}
