// Stand-in for a pooled Compose flow collector (by kind) that hands each change to its target.
package app.state

import kotlinx.coroutines.flow.FlowCollector

class ChangeCollector(private val target: ChangeTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.onChange(value)
    }
}
