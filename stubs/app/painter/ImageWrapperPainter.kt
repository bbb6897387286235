// Stand-in for Coil's painter over a loaded image of any other kind (neither bitmap nor drawable);
// nothing is drawn.
package app.painter

import androidx.compose.ui.graphics.painter.Painter
import app.jobs.Renderable

class ImageWrapperPainter(val image: Renderable) : Painter()
