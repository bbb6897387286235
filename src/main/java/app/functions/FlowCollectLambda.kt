package app.functions

import interaction.FlowCollector2
import state.MutableState

class FlowCollectLambda(val source: FlowCollector2, val flag: MutableState<Boolean>, val caseIndex: Int) {

    /**
     * Suspends until the flow completes, handing each value to ResultFlagCollector.
     */
    suspend operator fun invoke() {
        source.flow.collect(ResultFlagCollector(flag, caseIndex))
    }
}
