/*
 * Passes each value from a flow to one of four handlers chosen by kind. Kind 0 reacts to back
 * events, kind 1 sets a boolean state from a predicate, and kind 2 triggers paging on
 * BrowseViewModel. Any other kind maps the value through u0.b_2.o and emits the result to a
 * downstream collector. The generic fields are cast back by kind, so the secondary constructor's
 * argument order must match branch 1.
 */
package app.alnezo.ui

import b1.f1_2
import b1.i3_2
import b1.l1_2
import b1.y1_2
import kotlinx.coroutines.flow.FlowCollector
import animation.t1_2
import app.state.BrowseViewModel

class FlowCollectorAdapter(
    val kind: Int,
    val collectorState: Any?,
    val dest: Any?,
    val dataSourceCache: Any?
) : FlowCollector<Any?> {

    constructor(dest: y1_2<Boolean>, transition: t1_2<*>, collectorState: f1_2<*>) :
        this(1, collectorState, dest, transition)

    override suspend fun emit(payload: Any?): Unit {
        when (kind) {
            0 -> {
                val backEvent = payload as c.a_2
                val optionsVal = collectorState as f1_2<*>
                val optionsList = optionsVal.value as List<*>
                // With one option or none, the back event is ignored and neither state changes.
                if (optionsList.size > 1) {
                    val booleanState = dest as f1_2<Boolean>
                    booleanState.value = true
                    val progressState = dataSourceCache as l1_2
                    progressState.h(backEvent.c)
                }
            }
            1 -> {
                // A false payload always sets dest to false without calling the predicate. A true
                // payload stores the predicate's result for transition.a.k() and
                // transition.d.value.
                val boolValue = payload as Boolean
                val transition = dataSourceCache as t1_2<*>
                (dest as y1_2<Boolean>).value = if (boolValue) {
                    ((collectorState as f1_2<*>).value as Function2<Any?, Any?, Any?>)
                        .invoke(transition.a.k(), transition.d.value) as Boolean
                } else {
                    false
                }
            }
            2 -> {
                val unboxedIndex = payload as Int?
                val listState = dataSourceCache as i3_2<*>
                // A null index counts as 0. For example, with 20 items loaded and no load running,
                // an index of 14 or more requests a page, since 14 >= 20 - 6, while an empty list
                // never does.
                val index = unboxedIndex ?: 0
                val isLoadingState = dest as i3_2<*>
                val isLoading = isLoadingState.value as Boolean
                // Request the next page once the visible index is near the end of the list
                if (!isLoading && index >= (listState.value as List<*>).size - 6 &&
                    (listState.value as List<*>).isNotEmpty()) {
                    (collectorState as BrowseViewModel).loadNextPage()
                }
            }
            else -> {
                val collector = collectorState as FlowCollector<Any?>
                val set = payload as Set<*>
                val source = dest as t8.u_2
                val result = u0.b_2.o(source, true, false, dataSourceCache as Function1<Any?, Any?>)
                collector.emit(result)
            }
        }
    }
}
