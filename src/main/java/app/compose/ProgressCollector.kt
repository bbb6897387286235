package app.compose

import graphics.Logger2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/** Hands the back-progress channel to the handler as a flow and requires that the flow was collected. */
class ProgressCollector(val instance: BackInstance) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val instance = this.instance
        // Nothing is handed to onBack when shouldCollect is false.
        if (!instance.shouldCollect()) {
            return
        }
        val collected = Ref.BooleanRef()
        val onBack = instance.onBack
        val channel = instance.channel
        // The channel flow can be collected only once, and completing it sets the flag.
        val flow = channel.consumeAsFlow().onCompletion(SetFlagOnCompletion(collected))
        onBack.invoke(flow)
        // If onBack returns without collecting the flow, the flag stays false and a failure is
        // reported.
        if (!collected.element) {
            Logger2.fail("You must collect the progress flow")
        }
    }
}
