// Stand-in for a library composition local read by app.di.LazyDefaultProvider (kind 15): a
// dynamic local whose default is null.
package app.compose

import composition.DynamicLocalKey

object Defaults {
    @JvmField val local = DynamicLocalKey<Any?> { null }
}
