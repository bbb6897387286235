// Stand-in for androidx.collection's MutableObjectFloatMap under its obfuscated name (p.h0_2), as navigation's
// NavHost keeps each entry's z-index: a the index of a key (negative when absent), c the values by index, d sets one.
package p

class h0_2<K> {
    private val keys = ArrayList<K>()
    @JvmField var c = FloatArray(0)

    fun a(key: K): Int = keys.indexOf(key)

    fun d(key: K, value: Float) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            c = c.copyOf(keys.size)
            index = keys.size - 1
        }
        c[index] = value
    }
}
