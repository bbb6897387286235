package keys

/** The sources list's item key (ListLambda builds kind 27): a stream and its category key by their hash, as the search grids' items do. */
class ItemKeyLambdas(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = item.hashCode()
}
