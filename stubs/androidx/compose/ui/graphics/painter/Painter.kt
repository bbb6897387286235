// Stand-in for Compose UI's painters (androidx.compose.ui.graphics.painter): what an image
// shows, by name; nothing is drawn.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter : paint.Painter

class BitmapPainter(val image: ImageBitmap, val filterQuality: FilterQuality = FilterQuality.Low) : Painter()

class ResourcePainter(val id: Int) : Painter()
