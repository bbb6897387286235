package app.tasks

import app.deezer.MusicSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the stream of the track [title] by [artist] through the music [repository]; kind 16 is
 * the music player's lookup. The source searches by the title and artist lines of its text.
 */
class TrackLookupTask(
    private val repository: MusicSource,
    private val title: String,
    private val artist: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.resolveStream("", "$title\n$artist")
}
