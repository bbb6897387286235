package app.playback2

import b1.f1_2

/**
 * The guard of one-shot actions (opening a detail page, starting playback): an action runs only while
 * its claimed flag is not set, and sets it before it runs.
 */
object StringFlowContinuation {
    /** Whether the action guarded by [claimed] has already been taken. */
    @JvmStatic
    fun b(claimed: f1_2<*>): Boolean = claimed.value == true
}
