package app.state

import app.flow.ProfileSelectorAction
import app.flow.StoreContext
import app.widget.Icons
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PageLoadLambda(
    private val caseIndex: Int,
    private val owner: IptvViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    /** The shape the callers build: owner, key, an unused continuation, then the case index. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: IptvViewModel, key: String, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, owner, key)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun invoke() = coroutineScope { run(this) }

    suspend fun run(scope: CoroutineScope) {
        // Indices 0..7 select actions 3..10; any other index selects action 11.
        val action = if (caseIndex in 0..7) caseIndex + 3 else 11
        // For example, index 2 gives action 5, while -1 or 8 give action 11.
        Icons.runIn(StoreContext.of(owner.repository.store), ProfileSelectorAction(action, key, null))
    }
}
