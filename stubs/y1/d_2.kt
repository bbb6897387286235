// Stand-in for Compose UI's DrawScope under its obfuscated name (y1.d_2): d() is the packed size of
// what is drawn, d0() its draw context, b0(dp) a length in pixels (Density.toPx), B0 drawRoundRect with
// a colour and Y (static) drawRoundRect with a brush and the default arguments of mask [defaults].
package y1

import androidx.compose.ui.graphics.Brush

interface d_2 {
    fun d(): Long
    fun d0(): jd.f_2
    fun b0(dp: Float): Float
    fun B0(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: g_2?)
    fun drawRoundRect(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: g_2?)

    companion object {
        @JvmStatic fun Y(scope: d_2, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: g_2?, defaults: Int) =
            scope.drawRoundRect(brush, topLeft, size, cornerRadius, if (defaults and 32 != 0) g_2.a else style)
    }
}
