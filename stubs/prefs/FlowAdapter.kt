// Stand-in for DataStore's state-to-data map (kind 14): a Data state gives its value, a read
// failure is thrown, other states give nothing.
package prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(private val states: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        states.collect { state ->
            when (state) {
                is u4.c_2 -> collector.emit(state.b)
                is u4.w0 -> throw state.b
            }
        }
    }
}
