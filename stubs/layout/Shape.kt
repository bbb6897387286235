// Stand-in: Compose UI's Shape under the invented name the Java files declare (layout.Shape),
// a supertype of androidx.compose.ui.graphics.Shape.
package layout

interface Shape
