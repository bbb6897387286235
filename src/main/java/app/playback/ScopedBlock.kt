package app.playback

import app.state.AdultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend blocks by kind: 9 is the adult detail screen's effect keyed on the video id, which loads that video. */
class ScopedBlock(private val host: Any, private val arg: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        9 -> (host as AdultViewModel).loadDetail(arg as String)
        else -> throw IllegalArgumentException("ScopedBlock kind $kind")
    }
}
