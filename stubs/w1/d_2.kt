// Stand-in for Compose UI's Canvas.nativeCanvas under its obfuscated name (w1.d_2.a).
package w1

object d_2 {
    @JvmStatic
    fun a(canvas: playback.PositionOwner.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
