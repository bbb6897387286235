package app.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Kind 0 runs [DragResult.block]; kind 1 runs it under a 20 s timeout, giving null when it expires. */
class TimedFetchLambda(
    val kind: Int,
    val owner: DragResult,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Any kind other than 0 times out, then runs the block through kind 0.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> owner.block()
            else -> withTimeoutOrNull(20000L) { TimedFetchLambda(0, owner).invoke(this) }
        }
}
