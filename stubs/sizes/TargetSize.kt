// Stand-in: Coil's Size, Dimension and Scale under the invented names sizes.TargetSize, sizes.PixelDimension
// (Dimension.Pixels) and sizes.Scale: a requested size, each side a pixel count or undefined.
package sizes

sealed interface Dimension {
    object Undefined : Dimension
}

data class PixelDimension(@JvmField val px: Int) : Dimension

data class TargetSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        /** Both sides undefined: the source's own size. */
        @JvmField val ORIGINAL = TargetSize(Dimension.Undefined, Dimension.Undefined)
    }
}

/** How a source fits a target: FILL covers it, FIT fits inside it. */
enum class Scale { FILL, FIT }
