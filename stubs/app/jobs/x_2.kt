// Stand-in for Coil's image loader under its obfuscated name (app.jobs.x_2): its options (a), its
// components (d) and their interceptor list (d.a), which ViewModelTaskCoroutine kind 0 hands to the
// chain, and its memory cache (c()).
package app.jobs

class x_2(@JvmField val a: s_2, private val memoryCache: ja.c_2?) {
    @JvmField val d = Components()

    fun c(): ja.c_2? = memoryCache

    class Components {
        @JvmField val a: List<Any?> = emptyList()
    }
}
