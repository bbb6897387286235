// Stand-in for Coil's ImageRequest under the name the image composables give it
// (app.request.LoadRequest): the data to load, its size resolver, target and extras. Loads nothing.
package app.request

import android.content.Context
import app.jobs.ExtrasKey

class LoadRequest internal constructor(
    val context: Context,
    val data: Any?,
    val sizeResolver: SizeResolver?,
    val target: Any?,
    val extras: Map<ExtrasKey<*>, Any?>,
) {
    /** The values the caller set itself, as opposed to defaults. */
    val defined: Defined get() = Defined(sizeResolver)

    class Defined(val sizeResolver: SizeResolver?)

    fun newBuilder(): LoadRequestBuilder = LoadRequestBuilder(this)
}
