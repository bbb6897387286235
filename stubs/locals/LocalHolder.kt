// Stand-in for a library composition local read by app.di.LazyDefaultProvider (kind 26): a
// static local whose default is null.
package locals

import composition.CompositionLocalKey

object LocalHolder {
    @JvmField val local = CompositionLocalKey<Any?> { null }
}
