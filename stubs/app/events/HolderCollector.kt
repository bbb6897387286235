// Stand-in for a Compose flow collector (pooled by kind) that keeps each value in its holder while
// the scope runs.
package app.events

import app.state.ChoreographerSourceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HolderCollector(
    private val kind: Int,
    private val holder: ChoreographerSourceHolder,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.latest = value
    }
}
