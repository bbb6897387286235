package selectors

/** The history focus grid's item key (kind 27): an (index, item) pair keys by its index. */
class SelectorFunction(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = (item as IndexedValue<*>).index
}
