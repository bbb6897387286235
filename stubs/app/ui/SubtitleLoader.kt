// Stand-ins for a Compose foundation node pair under the invented names the player's coroutine pool
// gives them (PlayerTaskLambda kind 2): app.ui.Player, whose pending prefetch (its episodeBase) runs
// first, and app.ui.SubtitleLoader, which then loads an app.ui.SubtitleTrack. The pool does not show
// more of them, and no caller in the build runs kind 2: load only records the track it was given.
package app.ui

class SubtitleTrack

class PendingPrefetch(@JvmField val episodeBase: Any?)

class Player {
    @JvmField var pendingPrefetch: PendingPrefetch? = null
}

class SubtitleLoader {
    @JvmField var loaded: SubtitleTrack? = null

    fun load(track: SubtitleTrack) {
        loaded = track
    }
}
