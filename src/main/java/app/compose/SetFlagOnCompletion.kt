package app.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Completion action that marks [flag] once the flow has finished. */
class SetFlagOnCompletion(val flag: Ref.BooleanRef) : suspend (FlowCollector<Nothing>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Nothing>, p2: Throwable?) {
        // This also runs when the flow fails or is cancelled, and the cause is ignored.
        flag.element = true
    }
}
