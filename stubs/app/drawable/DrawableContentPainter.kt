// Stand-in for Accompanist's DrawableContentPainter (a Painter over an Android Drawable) under the
// name the image composables import; nothing is drawn.
package app.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

class DrawableContentPainter(val drawable: Drawable) : Painter()
