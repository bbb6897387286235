// Stand-in for an R8-merged helper under its obfuscated name (b_2): l(state, collector) hands the
// current state to the collector.
package android.support.v4.media.session

import kotlinx.coroutines.flow.FlowCollector

object b_2 {
    @JvmStatic suspend fun l(state: Any?, collector: FlowCollector<Any?>) {
        collector.emit(state)
    }
}
