package keys

/** The watchlist focus grid's item key (kind 17): an (index, item) pair keys by its index. */
class KeyFunction(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = (item as IndexedValue<*>).index
}
