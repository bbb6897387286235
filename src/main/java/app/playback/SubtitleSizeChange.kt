package app.playback

/**
 * The subtitle size row's buttons: [direction] 0 makes [size] one step (2sp) smaller, 1 one step
 * larger, kept within 8sp to 48sp, and hands it to [onSizeChange].
 */
class SubtitleSizeChange(private val onSizeChange: (Float) -> Unit, private val size: Float, private val direction: Int) : () -> Unit {
    override fun invoke() = onSizeChange((if (direction == 0) size - 2f else size + 2f).coerceIn(8f, 48f))
}
