/*
 * Searches every movie provider the owner selects in parallel and flattens their results into one
 * list in provider order. The owner's customKey setting is read once first, and whether it is
 * non-blank becomes providersFor's third argument. awaitAll waits for every provider, so one
 * failing search fails the whole collection, while a provider returning null adds nothing. The
 * top-level function of the same name runs the collector in its own coroutineScope.
 */
package app.remote

import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class MovieSearchCollector(val owner: ObjectFlowContinuation2, val filter: Boolean, val query: String) {

    suspend fun invokeSuspend(scope: CoroutineScope): List<*> {
        val sequence = owner.settings.customKey.first()
        val step = if (!sequence.isNullOrBlank()) 1 else 0
        val items = owner.providersFor("movie", filter, step != 0)
        val list = ArrayList<Deferred<List<*>?>>(items.size)
        for (provider in items) {
            list.add(scope.async { provider.search(query) })
        }
        val lists = list.awaitAll()
        val result = ArrayList<Any?>()
        for (list1 in lists) {
            val part = list1 ?: emptyList<Any?>()
            result.addAll(part)
        }
        return result
    }
}

/** The failover's movie sources: the collector run for [query] with the user's dubbed choice. */
@Suppress("UNCHECKED_CAST")
suspend fun MovieSearchCollector(owner: ObjectFlowContinuation2, query: String, preferDubbed: Boolean): List<ChqStream> =
    coroutineScope { MovieSearchCollector(owner, preferDubbed, query).invokeSuspend(this) as List<ChqStream> }
