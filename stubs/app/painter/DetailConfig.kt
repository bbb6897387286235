// Stand-in for coil-compose's default model equality delegate under the name
// app.di.LazyDefaultProvider reads (kind 9): image models compare by equals.
package app.painter

class DetailConfig {
    fun equals(self: Any?, other: Any?): Boolean = self == other

    fun hashCode(self: Any?): Int = self?.hashCode() ?: 0

    companion object {
        @JvmField val defaultValue = DetailConfig()
    }
}
