// Stand-in for Coil's ImageRequest under its obfuscated name (oa.g_2): passed along the interceptor
// chain (ViewModelTaskCoroutine kind 0); b its data (what to load), m and n its error and fallback image factories, t its defaults.
package oa

class g_2(
    @JvmField val b: Any?,
    @JvmField val m: Function1<g_2, Any?>,
    @JvmField val n: Function1<g_2, Any?>,
    @JvmField val t: e_2,
)
