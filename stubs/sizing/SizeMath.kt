// Stand-in: Coil's DecodeUtils.computeDstSize under the invented name sizing.SizeMath: the size to decode a
// source to, packed as width shl 32 or height.
package sizing

import sizes.Dimension
import sizes.PixelDimension
import sizes.Scale
import sizes.TargetSize

object SizeMath {
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: TargetSize, scale: Scale, maxSize: TargetSize): Long {
        var dstWidth = px(targetSize.width, scale, srcWidth)
        var dstHeight = px(targetSize.height, scale, srcHeight)
        // An undefined side keeps the source's aspect ratio against the defined one.
        if (targetSize.width is Dimension.Undefined && targetSize.height is PixelDimension) {
            dstWidth = (srcWidth.toLong() * dstHeight / srcHeight).toInt()
        } else if (targetSize.height is Dimension.Undefined && targetSize.width is PixelDimension) {
            dstHeight = (srcHeight.toLong() * dstWidth / srcWidth).toInt()
        }
        val maxWidth = maxSize.width
        if (maxWidth is PixelDimension) dstWidth = dstWidth.coerceAtMost(maxWidth.px)
        val maxHeight = maxSize.height
        if (maxHeight is PixelDimension) dstHeight = dstHeight.coerceAtMost(maxHeight.px)
        return (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xffffffffL)
    }

    private fun px(dimension: Dimension, scale: Scale, original: Int): Int =
        if (dimension is PixelDimension) dimension.px else original
}
