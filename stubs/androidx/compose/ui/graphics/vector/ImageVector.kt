// Stand-in for Compose UI's vector images (androidx.compose.ui.graphics.vector): an icon by name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
