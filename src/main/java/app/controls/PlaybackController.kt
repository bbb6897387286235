package app.controls

import app.input.DispatchMode

/** Holds a list's playback while it is focused and lets it go afterwards. */
interface PlaybackController : ListHost {
    fun prepare(mode: DispatchMode)

    fun isActive(): Boolean

    fun release()
}
