// Stand-in for a pooled flow collector (by kind) that hands each value to its callback.
package app.collect

import app.callback.StateCallback
import kotlinx.coroutines.flow.FlowCollector

class CallbackCollector(private val callback: StateCallback, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback.onState(value)
    }
}
