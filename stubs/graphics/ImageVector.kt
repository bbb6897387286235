// Stand-in: Compose UI's ImageVector under the invented name the Java files declare (graphics.ImageVector).
package graphics

open class ImageVector(name: String) : androidx.compose.ui.graphics.vector.ImageVector(name)
