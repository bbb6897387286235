// Stand-in for the predictive-back event collector under its obfuscated name (h8.v_2, kind 0): each
// back event raises the in-back flag and moves the progress to the event's.
package h8

import kotlinx.coroutines.flow.FlowCollector

class v_2(
    private val kind: Int,
    private val backStack: Any?,
    private val inPredictiveBack: b1.f1_2<Any?>,
    private val progress: b1.l1_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        inPredictiveBack.value = true
        if (value is Number) progress.h(value.toFloat())
    }
}
