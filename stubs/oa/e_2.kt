// Stand-in for Coil's ImageRequest.Defaults under its obfuscated name (oa.e_2): i and j its error and
// fallback image factories, n its extras.
package oa

class e_2(
    @JvmField val i: Function1<g_2, Any?>,
    @JvmField val j: Function1<g_2, Any?>,
    @JvmField val n: app.jobs.Options,
)
