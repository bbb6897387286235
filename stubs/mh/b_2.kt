// Stands in for the obfuscated dagger.Lazy: a provider whose get() gives the same instance each time.
package mh

interface b_2<T> {
    fun get(): T
}
