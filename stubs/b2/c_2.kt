// Stand-in for Compose UI's Painter under its obfuscated name (b2.c_2): h() its intrinsic size
// (packed, unspecified by default), i(scope) its onDraw, d(alpha) and e(filter) its applyAlpha and
// applyColorFilter, g(scope, size, alpha, filter) draw. A run draws nothing, so onDraw is empty
// unless a painter says otherwise.
package b2

abstract class c_2 : androidx.compose.ui.graphics.painter.Painter(), Painter {
    open fun h(): Long = 0x7FC000007FC00000L

    open fun i(drawScope: y1.d_2) {}

    open fun d(alpha: Float): Boolean = false

    open fun e(colorFilter: w1.m_2?): Boolean = false

    fun g(drawScope: y1.d_2, size: Long, alpha: Float, colorFilter: w1.m_2?) {
        d(alpha)
        e(colorFilter)
        i(drawScope)
    }
}
