// Stand-in: Coil's Size, Dimension and Scale under the invented names sizes.TargetSize, sizes.PixelDimension
// (Dimension.Pixels) and sizes.Scale: a requested size, each side a pixel count or undefined. Size and
// Dimension.Pixels are the classes CacheDefaults names (cache.ActionHandler, cache.BufferPool).
package sizes

interface Dimension {
    object Undefined : Dimension
}

typealias PixelDimension = cache.BufferPool

typealias TargetSize = cache.ActionHandler

/** How a source fits a target: FILL covers it, FIT fits inside it. */
enum class Scale { FILL, FIT }
