// Stand-in: Compose's DrawContext under the invented name playback.PositionOwner: position() is its
// canvas (reset() restores the saved canvas state), seekTo sets its packed size.
package playback

interface PositionOwner {
    fun position(): Canvas
    fun seekTo(size: Long)

    interface Canvas {
        fun reset()
    }
}
