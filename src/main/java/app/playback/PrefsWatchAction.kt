/*
 * Runs one subtitle-controller job picked by kind: it either collects preferences into the
 * controller through collector mode 0, marks seeking after 15 s if still active, or hides the
 * banner after 5 s.
 */
package app.playback

import app.flow.getDataStore2
import kotlinx.coroutines.delay

class PrefsWatchAction(val host: SubtitleController, val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // This suspends for as long as the preferences flow keeps emitting, until
                // cancelled.
                getDataStore2(host.context).data.collect(MultiFlowCollector(host, 0))
            }
            1 -> {
                delay(15_000L)
                val value = host.stateFlow.value
                // active is checked once after the wait and is not rechecked inside the retry
                // loop.
                if (value.active) {
                    val f = host.stateFlow
                    while (true) {
                        val old = f.value
                        val next = old.copy(isSeeking = true)
                        if (f.compareAndSet(old, next)) break
                    }
                }
            }
            else -> {
                delay(5_000L)
                val f = host.stateFlow
                while (true) {
                    val old = f.value
                    val next = old.copy(bannerVisible = false)
                    if (f.compareAndSet(old, next)) break
                }
            }
        }
    }
}
