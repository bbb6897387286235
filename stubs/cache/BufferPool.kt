// Stand-in for Coil's Dimension.Pixels under the name CacheDefaults gives it (cache.BufferPool; sizes.PixelDimension).
package cache

data class BufferPool(@JvmField val px: Int) : sizes.Dimension
