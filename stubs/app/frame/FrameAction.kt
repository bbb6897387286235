// Stand-in for a pooled Compose frame action (by kind); it passes the frame time on.
package app.frame

class FrameAction(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
