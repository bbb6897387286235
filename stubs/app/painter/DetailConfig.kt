// Stand-in for coil-compose's default model equality delegate under the name
// app.di.LazyDefaultProvider reads (kind 9). Nothing compares image models here.
package app.painter

class DetailConfig {
    companion object {
        @JvmField val defaultValue = DetailConfig()
    }
}
