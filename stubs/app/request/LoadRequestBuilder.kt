// Stand-in for Coil's ImageRequest.Builder under the name the image composables give it.
package app.request

import android.content.Context
import app.jobs.ExtrasKey

class LoadRequestBuilder(private val context: Context) {
    private var data: Any? = null
    private var sizeResolver: SizeResolver? = null
    private var target: Any? = null
    private val extras = LinkedHashMap<ExtrasKey<*>, Any?>()

    internal constructor(request: LoadRequest) : this(request.context) {
        data = request.data
        sizeResolver = request.sizeResolver
        target = request.target
        extras.putAll(request.extras)
    }

    fun data(data: Any?): LoadRequestBuilder = apply { this.data = data }

    fun size(resolver: SizeResolver): LoadRequestBuilder = apply { sizeResolver = resolver }

    fun target(target: Any?): LoadRequestBuilder = apply { this.target = target }

    fun <T> extra(key: ExtrasKey<T>, value: T): LoadRequestBuilder = apply { extras[key] = value }

    fun build(): LoadRequest = LoadRequest(context, data, sizeResolver, target, extras.toMap())
}
