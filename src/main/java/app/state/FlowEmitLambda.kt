/*
 * Feeds a FlowCollector from one of several sources chosen by kind, with each branch casting
 * source and v to the types it needs.
 */
package app.state

import android.util.Log
import app.data.db.LocalDatabaseQuery
import app.data.db.PlaylistStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowEmitLambda(private val kind: Int, private val source: Any) {
    /**
     * Kinds 0 and 2 forward a query flow built from a repository cache, a table name and v as the
     * query argument. Kind 1 forwards the favourites for v.
     */
    suspend fun invoke(fc: FlowCollector<Any?>, v: Any?) = when (kind) {
        0 -> fc.emitAll(u4.a0_2.c(
            (source as TraktViewModel).historyRepository.cache, arrayOf("watchlist"), LocalDatabaseQuery(v as String, 19)))
        1 -> fc.emitAll((source as TraktViewModel).ratingRepository.observeFavourites(v as String))
        2 -> fc.emitAll(u4.a0_2.c(((source as TraktViewModel).episodeRepository as PlaylistStore).cache, arrayOf("iptv_channels"), LocalDatabaseQuery(v as String, 8)))
        else -> {
            // Any kind other than 0 to 2 treats v as the failure and emits one fallback session
            // value, so the flow does not fail.
            val cause = v as Throwable
            val session = (source as xg.y0_2).b.a(null)
            Log.d("FirebaseSessions", "Init session datastore failed with exception message: ${cause.message}. Emit fallback session ${session.a}")
            fc.emit(xg.h0_2(session, null, null))
        }
    }
}
