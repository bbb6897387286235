package app.work

import app.deezer.MusicSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 16: resolves the stream of the track [trackId] through the music [repository], which finds
 * the track by its [lookup] text (the track's title, artist and preview lines).
 */
class RepoCallLambda(
    private val repository: MusicSource,
    private val trackId: String,
    private val lookup: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.resolveStream(trackId, lookup)
}
