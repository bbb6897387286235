// Stand-in for Coil's LruCache under its obfuscated name (app.profile.helpers.h4_2): entries with
// their sizes in access order; b() the total size, d(max) drops the eldest until the total fits.
package app.profile.helpers

class h4_2 {
    @JvmField val entries = LinkedHashMap<Any?, Long>(0, 0.75f, true)

    fun b(): Long = entries.values.sum()

    fun d(maxSize: Long) {
        val iterator = entries.entries.iterator()
        while (b() > maxSize && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }
}
