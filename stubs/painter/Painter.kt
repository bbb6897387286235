// Stand-in: Compose UI's Painter under the invented name painter.Painter, a supertype of
// androidx.compose.ui.graphics.painter.Painter.
package painter

interface Painter
