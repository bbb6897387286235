// Stand-in for androidx.datastore's MutablePreferences under its obfuscated name (y4.a_2): a() the
// map of keys to values; e and f set a value and a string set.
package y4

class a_2 {
    private val values = LinkedHashMap<d_2, Any?>()

    fun a(): Map<d_2, Any?> = values

    fun e(key: d_2, value: Any?) {
        values[key] = value
    }

    fun f(key: d_2, value: Set<*>) {
        values[key] = value
    }
}
