// Stand-in for coil-compose's image-model locals under the name app.di.LazyDefaultProvider reads
// (kind 9): a static local whose default is the model equality delegate.
package app.painter

import composition.CompositionLocalKey

object PainterLocals {
    @JvmField val local = CompositionLocalKey<Any?> { DetailConfig.defaultValue }
}
