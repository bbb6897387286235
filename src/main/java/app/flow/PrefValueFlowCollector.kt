package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that DispatchFlow wraps around its downstream, picking a value from each
 * snapshot by code. Only code 13 (DispatchFlow stage 11, DiscoverViewModel.pagedItems, which
 * nothing reads) is called for here, and no file tells which value it picks, so it passes none on.
 */
class PrefValueFlowCollector(
    @Suppress("unused") val downstream: FlowCollector<*>,
    val code: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (code) {
            13 -> Unit
            else -> TODO("PrefValueFlowCollector code $code")
        }
    }
}
