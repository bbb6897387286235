// Stand-in: the library's non-serializable memoizing supplier, under the invented name memo.LocalCachingSupplier.
package memo

/** Asks [delegate] once, on the first call, and gives that value from then on. */
class LocalCachingSupplier(private val delegate: ValueSupplier) : ValueSupplier {
    private val value by lazy { delegate.get() }

    override fun get(): Any = value
}
