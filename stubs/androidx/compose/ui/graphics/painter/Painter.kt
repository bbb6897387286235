// Stand-in for Compose UI's painters (androidx.compose.ui.graphics.painter): what an image
// shows, by name; nothing is drawn.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

abstract class Painter : paint.Painter, painter.Painter

class BitmapPainter(val image: ImageBitmap, val filterQuality: FilterQuality = FilterQuality.Low) : Painter() {
    /** A part of the bitmap (offset, size); the stand-in draws nothing, so only the bitmap is kept. */
    constructor(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, filterQuality: FilterQuality) : this(image, filterQuality)
}

class ResourcePainter(val id: Int) : Painter()
