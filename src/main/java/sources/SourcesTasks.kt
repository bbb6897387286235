package sources

import app.remote.AdultResolveLambda
import app.remote.ObjectFlowContinuation2
import app.remote.ProviderSearch
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.EpornerResolveResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import video.VideoSource

/**
 * The sources of a title (StepLambda kind 6): each provider searched in its own coroutine, and its
 * name sent with what it found (an empty list when it fails), so the screen marks it done.
 */
private suspend fun ProducerScope<Any?>.searchAll(
    providers: List<ProviderSearch>,
    fetch: suspend (ProviderSearch) -> List<ChqStream>,
) {
    providers.forEach { search ->
        launch {
            val found = try {
                fetch(search)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            send(search.provider.name to found)
        }
    }
}

/** A movie's sources by its TMDB id. */
class MovieSourcesTask(
    private val repository: ObjectFlowContinuation2,
    private val providers: List<ProviderSearch>,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.searchAll(providers) { it.search(id) }
}

/** An episode's sources by the show's TMDB id, season and episode. */
class EpisodeSourcesTask(
    private val repository: ObjectFlowContinuation2,
    private val providers: List<ProviderSearch>,
    private val id: String,
    private val season: Int,
    private val episode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) =
        scope.searchAll(providers) { it.provider.fetchStreams(id, it.mediaType, season, episode) }
}

/** An adult video's files from its site (kind 1; only Eporner resolves). */
class SiteResolveTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val site: VideoSource,
    private val repository: ObjectFlowContinuation2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> EpornerResolveResponse? {
    override suspend fun invoke(scope: CoroutineScope): EpornerResolveResponse? = AdultResolveLambda(repository, id, site)
}
