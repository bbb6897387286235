// Stand-in for Compose UI's ImageVector under its obfuscated name (c2.f_2): an icon by name.
package c2

class f_2(name: String) : androidx.compose.ui.graphics.vector.ImageVector(name)
