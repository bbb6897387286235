/*
 * Fetches sources for the view model once and, when any come back, sends them as one group into
 * the producer's channel. An empty result sends nothing. Other exceptions are logged, but
 * cancellation is rethrown so the coroutine still cancels.
 */
package com.kb.cinemahq

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import sources.SourceGroup
import viewmodel.StreamViewModel

/** Fetches the Stremio add-on sources and sends them as one group to the native source picker. */
class KBStremioWorker(
    val vm: StreamViewModel,
    val scope: ProducerScope<SourceGroup>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            Log.i("KBStremio", "worker_started")
            val list = KBStremioSources.fetch(vm)
            if (!list.isEmpty()) {
                val group = SourceGroup("Stremio Add-ons", list, emptyList<Any?>(), false)
                // trySend does not suspend; if the channel is full or closed, the group is not
                // delivered, and the returned result is ignored here.
                scope.trySend(group)
                Log.i("KBStremio", "sources_sent_to_native_picker")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("KBStremio", "worker_failed", e)
        }
    }
}
