// Stand-ins for Compose foundation's clickable node (invented name app.playback.VideoPlayer: whether a
// press waits before it shows, and the press it emitted last) and its TapIndicationDelay
// (app.playback.Timeouts.pressDelayMs, the tap timeout, 100 ms), as PlayerTaskLambda kind 3 uses them.
package app.playback

import app.interaction.TimeStamp

class VideoPlayer(private val delayPress: Boolean) {
    @JvmField var lastTimeStamp: TimeStamp? = null

    fun shouldDelayPress(): Boolean = delayPress
}

object Timeouts {
    const val pressDelayMs = 100L
}
