package state

import app.state.CategoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1 is the music player's album load run as its own job in the view model's scope. */
class FlagFlowContinuation2(
    private val store: CategoryViewModel,
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.load(value)
    }
}
