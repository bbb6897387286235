// Stand-in: a Compose animation's running state (its frame clock, whose time state holds the last frame
// time, and the time it restarted at) under the invented name animation.ComposeSession.
package animation

import androidx.compose.runtime.State

class ComposeSession {
    @JvmField var mFrameClock: FrameTime? = null
    @JvmField var restartTime = 0L

    class FrameTime(@JvmField val timeState: State<Long>)
}
