// Stand-in: the library's serializable memoizing supplier, under the invented name memo.CachingSupplier.
package memo

import java.io.Serializable

/** Asks [delegate] once, on the first call, and gives that value from then on; it can be serialized. */
class CachingSupplier(private val delegate: ValueSupplier) : ValueSupplier, Serializable {
    private val value by lazy { delegate.get() }

    override fun get(): Any = value
}
