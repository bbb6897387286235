// Stand-in for Compose UI's layout (androidx.compose.ui.layout): content scales (with their scale
// factors), and Layout, which runs its content; nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

enum class ContentScale : m2.m_2 {
    Crop, Fit, FillBounds, FillWidth, Inside;

    /** The scale factor that fits srcSize into dstSize this way, packed as x high and y low. */
    override fun a(srcSize: Long, dstSize: Long): Long {
        val x = Float.fromBits((dstSize ushr 32).toInt()) / Float.fromBits((srcSize ushr 32).toInt())
        val y = Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt())
        val (scaleX, scaleY) = when (this) {
            Crop -> maxOf(x, y).let { it to it }
            Fit -> minOf(x, y).let { it to it }
            FillBounds -> x to y
            FillWidth -> x to x
            Inside -> minOf(1f, x, y).let { it to it }
        }
        return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any?) {
    androidx.compose.foundation.layout.UiNode("Layout", modifier = modifier, content = content)
}
