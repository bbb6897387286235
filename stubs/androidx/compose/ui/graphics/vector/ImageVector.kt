// Stand-in for Compose UI's vector images (androidx.compose.ui.graphics.vector): an icon by name.
package androidx.compose.ui.graphics.vector

open class ImageVector(val name: String) : vector.ImageVector
