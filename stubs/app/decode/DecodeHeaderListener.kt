// Stand-in for Coil's header listener of the platform decoder (android.graphics.ImageDecoder): the
// request options give no target size, so the image decodes at full size, in software memory
// when the bitmap will be drawn by the CPU, and the decoder learns that it was not sampled.
package app.decode

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

internal class DecodeHeaderListener(
    private val decoder: SemaphoreBitmapDecoder,
    private val isSampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        imageDecoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        isSampled.element = false
    }
}
