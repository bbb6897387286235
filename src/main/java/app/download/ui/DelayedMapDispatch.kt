/*
 * Dispatches the map entry keyed by the load gate's value after a 500 ms pause.
 */
package app.download.ui

import app.state.BrowseViewModel
import b1.f1_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import u1.x_2

private suspend fun DelayedMapDispatch(host: BrowseViewModel, map: Map<Int, x_2>, flow: f1_2<*>) {
  val loadGate = host.loadGate
  if ((flow.value as List<*>).isEmpty()) return
  if (loadGate.g() > 0) {
    delay(500.toDuration(DurationUnit.MILLISECONDS))
    // The gate is read again after the delay, so a change in the meantime picks the key, and an
    // absent key does nothing.
    val requester = loadGate.g()
    map[requester]?.let { x_2.a(it) }
  }
}
