// Stand-in for a pooled Compose flow collector (by kind) that passes each value to its target.
package app.sync

import app.platform.StateSink
import app.text.ViewSyncHandle
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (target) {
            is StateSink -> target.accept(value)
            is ViewSyncHandle -> target.sync(value)
        }
    }
}
