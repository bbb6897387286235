// Stand-in for a pooled Compose frame callback: runs its action with the frame time.
package app.runtime

import app.frame.FrameAction

class FrameCallback(private val kind: Int, private val action: FrameAction) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = action(frameTimeNanos)
}
