// Stand-in: Compose's DrawContext under the invented name playback.PositionOwner: position() is its
// canvas (h() saves its state, reset() restores it, nativeCanvas is the Android canvas it draws on),
// seekTo sets its packed size.
package playback

interface PositionOwner {
    fun position(): Canvas
    fun seekTo(size: Long)

    interface Canvas {
        fun reset()
        fun h()
        val nativeCanvas: android.graphics.Canvas
    }
}
