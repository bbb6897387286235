// Stand-in for Coil's RealImageLoader.Options under its obfuscated name (app.jobs.s_2): a the
// application context, b the request defaults.
package app.jobs

import android.content.Context

class s_2(@JvmField val a: Context, @JvmField val b: oa.e_2)
