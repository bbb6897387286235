// Stand-in for Compose foundation's corner-based shape under its obfuscated name (h0.e_2), of one
// radius or of four corner sizes (the stand-in draws nothing, so the first one stands for all).
package h0

class e_2(@JvmField val radius: Float) : androidx.compose.ui.graphics.Shape {
    constructor(topStart: d_2, topEnd: d_2, bottomEnd: d_2, bottomStart: d_2) : this(topStart.size)
}
