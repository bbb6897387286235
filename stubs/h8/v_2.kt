// Stand-in for the predictive-back event collector under its obfuscated name (h8.v_2, kind 0): each
// back event raises the in-back flag and moves the progress to the event's; kind 1 sets its state to
// each value.
package h8

import kotlinx.coroutines.flow.FlowCollector

class v_2(
    private val kind: Int,
    private val backStack: Any?,
    private val inPredictiveBack: b1.f1_2<Any?>,
    private val progress: b1.l1_2?,
) : FlowCollector<Any?> {
    /** Kind 1 (a produceState scope): each value becomes the state's. */
    constructor(scope: b1.y1_2<*>, owner: Any?, state: b1.f1_2<Any?>) : this(1, owner, state, null)

    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            inPredictiveBack.value = value
            return
        }
        inPredictiveBack.value = true
        if (value is Number) progress?.h(value.toFloat())
    }
}
