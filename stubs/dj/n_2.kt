// Stand-in for Coil's interceptor chain under its obfuscated name (dj.n_2): c() proceeds with the
// request; no image engine stands behind it, so nothing is loaded (null).
package dj

class n_2(
    @JvmField val initialRequest: oa.g_2,
    @JvmField val interceptors: List<Any?>,
    @JvmField val index: Int,
    @JvmField val request: oa.g_2,
    @JvmField val size: pa.h_2,
    @JvmField val eventListener: app.jobs.k_2,
    @JvmField val isPlaceholderCached: Boolean,
) {
    suspend fun c(): Any? = null
}
