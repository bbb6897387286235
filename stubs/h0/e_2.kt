// Stand-in for Compose foundation's corner-based shape under its obfuscated name (h0.e_2).
package h0

class e_2(@JvmField val radius: Float) : androidx.compose.ui.graphics.Shape
