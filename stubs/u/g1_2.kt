// Stand-in for MutatorMutex.mutateWith's body under its obfuscated name (u.g1_2): runs the block on
// its receiver while holding the lock (priorities are not compared).
package u

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class g1_2(
    @Suppress("UNUSED_PARAMETER") priority: c1_2,
    private val mutex: Mutex,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock { block(receiver) }
}
