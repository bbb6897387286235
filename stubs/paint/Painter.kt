// Stand-in: Compose UI's Painter under the invented name the Java files declare (paint.Painter),
// a supertype of androidx.compose.ui.graphics.painter.Painter.
package paint

interface Painter
