package app.state

import app.flow.ProfileSelectorAction
import app.flow.StoreContext
import app.widget.Icons
import kotlinx.coroutines.CoroutineScope

class PageLoadLambda(
    private val caseIndex: Int,
    private val owner: IptvViewModel,
    private val key: String
) {
    suspend fun run(scope: CoroutineScope) {
        // Indices 0..7 select actions 3..10; any other index selects action 11.
        val action = if (caseIndex in 0..7) caseIndex + 3 else 11
        // For example, index 2 gives action 5, while -1 or 8 give action 11.
        Icons.runIn(StoreContext.of(owner.repository.store), ProfileSelectorAction(action, key, null))
    }
}
