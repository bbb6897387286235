// Stand-in for Compose UI's graphics values (androidx.compose.ui.graphics): colours, brushes,
// shapes and bitmaps as plain values; nothing is drawn with them.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

data class Color(val value: Long) {
    val alpha: Float get() = ((value shr 24) and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color(((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24) or (value and 0xFFFFFF))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val DarkGray = Color(0xFF444444)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0L)
        val Unspecified = Color(0L)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

fun Color.toArgb(): Int = value.toInt()

class Brush(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>) = Brush(colors)
        fun horizontalGradient(colors: List<Color>) = Brush(colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>) = Brush(colorStops.map { it.second })
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>) = Brush(colorStops.map { it.second })
    }
}

interface Shape : layout.Shape

val RectangleShape: Shape = object : Shape {}

enum class StrokeCap { Butt, Round, Square }

enum class FilterQuality { None, Low, Medium, High }

class ImageBitmap(val bitmap: Bitmap)

fun Bitmap.asImageBitmap() = ImageBitmap(this)
