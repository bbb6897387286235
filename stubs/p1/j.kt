// Stand-in for Compose UI's Alignment under its obfuscated name (p1.j), wrapping the real-named one.
package p1

class j(@JvmField val alignment: androidx.compose.ui.Alignment)
