// Stand-in: Compose UI's ImageVector under the invented name the Java files declare
// (vector.ImageVector), a supertype of androidx.compose.ui.graphics.vector.ImageVector.
package vector

interface ImageVector
