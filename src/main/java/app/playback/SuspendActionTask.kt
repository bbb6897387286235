package app.playback

import app.state.AdultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Suspend blocks by kind: 8 is the adult list's effect for the life of the screen, which loads the
 * first page afresh each time the sort order changes (a new category is SetContinuation kind 11's).
 */
class SuspendActionTask(private val host: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        8 -> (host as AdultViewModel).let { model -> model.sortOrder.drop(1).collect { model.loadVideos(model.query) } }
        else -> throw IllegalArgumentException("SuspendActionTask kind $kind")
    }
}
