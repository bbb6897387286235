// Stand-in for Compose UI's Painter under its obfuscated name (b2.c_2).
package b2

abstract class c_2 : androidx.compose.ui.graphics.painter.Painter()
