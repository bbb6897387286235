// Stand-in for a Compose foundation node that runs a block on its scrollable state at a priority
// (SubtitleTimingLambda kind 1), under the invented names app.player.SubtitleManager (its busy flags,
// the request it completes or finishes, and the state that runs the block), SubtitleDocument and
// SubtitleRequest (the values the block takes).
package app.player

import app.input.DispatchMode
import kotlinx.coroutines.CompletableDeferred

class SubtitleManager(@JvmField val taskRunner: SubtitleTaskRunner) {
    @JvmField var isLoading = false
    @JvmField var isPending = false
    @JvmField val notificationParams = SubtitleRequestSignal()
}

/** Runs a block at a priority; the stand-in has no other task to rank it against, so it just runs it. */
class SubtitleTaskRunner {
    suspend fun run(mode: DispatchMode, block: suspend (Any?) -> Unit) = block(null)
}

/** The request a run ends: complete() when the block returned, finish(cause) on every exit. */
class SubtitleRequestSignal {
    val done = CompletableDeferred<Unit>()

    fun complete() {
        done.complete(Unit)
    }

    fun finish(cause: Throwable?) {
        if (cause != null) done.completeExceptionally(cause) else done.complete(Unit)
    }
}

class SubtitleDocument

class SubtitleRequest
