package app.playback

import app.deezer.DeezerMusicSource
import com.app.mlounge.data.remote.model.MusicPageResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run on the IO dispatcher; [kind] picks the body. Kind 2 is the Deezer source's
 * probe: one page of a Deezer search for [query] in [scope] ("album", "artist" or "track").
 */
internal class StreamProbeLambda(
    private val kind: Int,
    private val cursor: Any?,
    private val query: String,
    private val source: DeezerMusicSource,
    private val scope: String) : suspend (CoroutineScope) -> Any? {

    // The form DeezerMusicSource.probe runs: (cursor, query, source, scope, continuation, kind).
    constructor(cursor: Any?, query: String, source: DeezerMusicSource, scope: String, completion: Continuation<*>?, kind: Int) :
        this(kind, cursor, query, source, scope)

    // Only kind 2 has a caller in the build so far.
    override suspend fun invoke(scope: CoroutineScope): Any? = searchPage()

    private fun searchPage(): MusicPageResponse {
        // A cursor that is not an Int starts at offset 0; pages step by 25 like the charts.
        val offset = (cursor as? Int) ?: 0
        val (raw, hasMore) = source.fetchPage("/search/$scope", offset, mapOf("q" to query))
        val items = raw.mapNotNull { obj ->
            when (scope) {
                "album" -> source.parseAlbum(obj)
                "artist" -> source.parseArtist(obj)
                else -> DeezerMusicSource.parseTrack(obj, null, null)
            }
        }
        return MusicPageResponse(items, if (hasMore) offset + 25 else null)
    }
}
