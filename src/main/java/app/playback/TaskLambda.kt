package app.playback

import app.state.SyncLambda
import app.state.TraktViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * TraktViewModel's sync task, which SyncLambda's default branch runs inside coroutineScope: the
 * Trakt sync (SyncLambda 0) and the Ixrivo sync (SyncLambda 1) side by side.
 */
class TaskLambda(
    private val owner: TraktViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SyncLambda(0, owner).run(this) }
        scope.launch { SyncLambda(1, owner).run(this) }
    }
}
