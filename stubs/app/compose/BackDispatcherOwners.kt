// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under the name
// app.di.LazyDefaultProvider reads (kind 16): a dynamic local whose default is null.
package app.compose

import composition.DynamicLocalKey

object BackDispatcherOwners {
    @JvmField val local = DynamicLocalKey<Any?> { null }
}
