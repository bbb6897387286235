// Stand-in for Compose's persistent ordered set under its obfuscated name (h1.b_2): its first (a) and
// last (c) element and the links of each (e); Links.b(key, value) gives a copy with one link set.
package h1

class b_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val e: Links) {
    fun isEmpty(): Boolean = e.isEmpty()

    class Links : HashMap<Any?, Any?>() {
        fun b(key: Any?, value: Any?): Links = Links().also { it.putAll(this); it[key] = value }
    }
}
