// Stand-in for coil-compose's preview-handler default under the name app.di.LazyDefaultProvider
// reads (kind 10): no preview handler.
package app.painter

object PainterDefault {
    @JvmField val value: Any? = null
}
