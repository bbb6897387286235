package app.playback

import android.content.Context
import app.deezer.DeezerMusicSource
import app.layout.SkinCache
import com.app.mlounge.data.remote.model.MusicPageResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Suspend blocks run on the IO dispatcher; [kind] picks the body. Kind 2 is the Deezer source's
 * probe: one page of a Deezer search for [query] in [scope] ("album", "artist" or "track").
 * Kinds 1 and 7 are the skin refreshes of the settings and the start (BackgroundTask 1 and 11):
 * 7 syncs the skins manifest at [query], 1 (no manifest URL set) re-installs each installed skin
 * from the URL it came from. Both answer how many skins were installed.
 */
internal class StreamProbeLambda(
    private val kind: Int,
    private val cursor: Any?,
    private val query: String,
    private val source: Any?,
    private val scope: String) : suspend (CoroutineScope) -> Any? {

    // The form DeezerMusicSource.probe runs: (cursor, query, source, scope, continuation, kind).
    constructor(cursor: Any?, query: String, source: DeezerMusicSource, scope: String, completion: Continuation<*>?, kind: Int) :
        this(kind, cursor, query, source, scope)

    constructor(manifestUrl: String, client: OkHttpClient, context: Context, completion: Continuation<*>?, kind: Int) :
        this(kind, context, manifestUrl, client, "")

    constructor(context: Context, client: OkHttpClient, completion: Continuation<*>?, kind: Int) :
        this(kind, context, "", client, "")

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> SkinCache.syncManifest(cursor as Context, source as OkHttpClient, query)
        1 -> SkinCache.listSkins(cursor as Context).count { skin ->
            SkinCache.readUrl(cursor, skin.id)?.let { SkinCache.install(cursor, source as OkHttpClient, it) } ?: false
        }
        else -> searchPage()
    }

    private fun searchPage(): MusicPageResponse {
        val source = source as DeezerMusicSource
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
