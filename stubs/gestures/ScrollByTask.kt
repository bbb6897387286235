// Stand-in: the coroutine a scrollable node runs for an accessibility scroll by (x, y), under the
// invented name gestures.ScrollByTask.
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollByTask(
    private val node: ScrollActionNode, private val x: Float, private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollBy(x, y)
}
