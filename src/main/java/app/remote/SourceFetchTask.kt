package app.remote

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The anime failover's second fetch: every bundled provider the user left on, asked for [episode]
 * of the title [label] in its own coroutine, each stream found sent to [channel]. A provider that
 * fails sends nothing.
 */
class SourceFetchTask(
    private val repository: ObjectFlowContinuation2,
    private val label: String,
    private val channel: ProducerScope<Any?>,
    private val episode: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.providersFor("anime", repository.readDubbed(), false).forEach { search ->
            scope.launch {
                val streams = try {
                    search.provider.fetchStreams(label, search.mediaType, null, episode)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
                streams.forEach { channel.send(it) }
            }
        }
    }
}
