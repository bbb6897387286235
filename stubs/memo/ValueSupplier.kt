// Stand-in: the library's one-value supplier interface, under the invented name memo.ValueSupplier.
package memo

/** Gives a value on each call. */
interface ValueSupplier {
    fun get(): Any
}
