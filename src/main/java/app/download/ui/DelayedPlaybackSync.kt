/*
 * Runs the action once after 300 ms, but only when detail data is present and the host's refresh
 * gate reads zero.
 */
package app.download.ui

import app.state.BrowseViewModel
import b1.f1_2
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import u1.x_2

private suspend fun DelayedPlaybackSync(host: BrowseViewModel, action: x_2, state: f1_2<*>) {
  // Null detail data ends the call before any wait.
  val data = state.value as HiAnimeDetailData? ?: return
  val hadFocus = host.refreshGate.g()
  // The gate is read once, before the delay.
  if (hadFocus == 0) {
    delay(300.toDuration(DurationUnit.MILLISECONDS))
    try {
      x_2.a(action)
    } catch (e: Exception) {
      // failures are ignored
    }
  }
}
