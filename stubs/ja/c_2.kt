// Stand-in for Coil's RealMemoryCache under its obfuscated name (ja.c_2): c its lock, a its strong
// cache (a its max size, c its entries); a() empties it, b(size) sets the max size and trims to it.
package ja

import app.profile.helpers.h4_2

class c_2(maxSize: Long) {
    @JvmField val c = Any()
    @JvmField val a = Strong(maxSize)

    class Strong(@JvmField var a: Long) {
        @JvmField val c = h4_2()
    }

    fun a() = synchronized(c) { a.c.d(-1) }

    fun b(maxSize: Long) = synchronized(c) {
        a.a = maxSize
        a.c.d(maxSize)
    }
}
