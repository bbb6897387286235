// Stand-in: Compose foundation's scrollable node under the invented name gestures.ScrollActionNode;
// a run has no gestures, so it only gives the scope a scroll runs in.
package gestures

import kotlinx.coroutines.CoroutineScope

interface ScrollActionNode {
    fun coroutineScope(): CoroutineScope

    suspend fun scrollBy(x: Float, y: Float)
}
