// Stand-in for androidx.collection's MutableIntObjectMap under the name the animation files give
// it (p.IntKeyedMap): values by int key.
package p

class IntKeyedMap : HashMap<Int, Any?>() {
    fun set(key: Int, value: Any?) {
        put(key, value)
    }
}
