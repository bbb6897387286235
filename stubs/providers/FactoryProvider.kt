// Stand-in for the call-factory supplier that app.di.LazyDefaultProvider (kind 3) hands to the
// network fetcher factory: each call gives a plain OkHttpClient.
package providers

import okhttp3.OkHttpClient

class FactoryProvider(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = OkHttpClient()
}
