package lambdas

import app.painter.RequestPainter

/**
 * An image's load-state callback. Kind 14 (LiveTvChannelCard): a failed load moves [counter] on,
 * so the card tries its next image source ([second], then [first]), then shows its icon.
 */
class ImageLoadCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val counter: runtime.CounterState,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (kind != 14) throw IllegalArgumentException("ImageLoadCallback kind $kind")
        if (state is RequestPainter.State.Error) counter.intValue = counter.intValue + 1
    }
}
