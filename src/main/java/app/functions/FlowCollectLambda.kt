package app.functions

import interaction.FlowCollector2
import state.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FlowCollectLambda(val source: FlowCollector2, val flag: MutableState<Boolean>, val caseIndex: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {

    // The Java callers' shape: the effect's continuation (null) before the case.
    constructor(source: FlowCollector2, flag: MutableState<Boolean>, continuation: Continuation<*>?, caseIndex: Int) :
        this(source, flag, caseIndex)

    /** Runs as a LaunchedEffect block, keyed on the interaction source. */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Suspends until the flow completes, handing each value to ResultFlagCollector.
     */
    suspend operator fun invoke() {
        source.flow.collect(ResultFlagCollector(flag as b1.f1_2<*>, caseIndex))
    }
}
