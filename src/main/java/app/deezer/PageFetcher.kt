/*
 * Fetches one page of listing data: kind 0 gives chart artists, kind 1 gives editorial selection
 * albums and any other kind gives chart albums. The cursor is an Int offset, and null or any
 * non-Int value counts as 0. The next cursor is the offset plus 25 while the client reports more
 * items. Otherwise it is null, which ends paging.
 */
package app.deezer

import com.app.mlounge.data.remote.model.MusicPageResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Page fetcher (chart / editorial) ─────────────────────────────────────────

internal class PageFetcher(
    private val kind: Int,
    private val page: Any?,
    private val client: DeezerMusicSource) : suspend (CoroutineScope) -> Any {

    // The form DeezerMusicSource runs as a withContext block: (cursor, source, continuation, kind).
    constructor(page: Any?, client: DeezerMusicSource, completion: Continuation<*>?, kind: Int) : this(kind, page, client)

    override suspend fun invoke(scope: CoroutineScope): Any = fetch()

    suspend fun fetch(): Any {

        // Example: page 50 fetches from offset 50 and, if more items remain, returns nextPage 75.
        val offset = (page as? Int) ?: 0

        // No limit is sent, yet nextPage always steps by 25.
        val params = emptyMap<String, String>()

        return when (kind) {

            0 -> {

                val (raw, hasMore) = client.fetchPage("/chart/0/artists", offset, params)

                MusicPageResponse(

                    items    = raw.map { obj ->

                        client.parseArtist(obj)

                    },

                    nextPage = if (hasMore) offset + 25 else null

                )

            }

            1 -> {

                val (raw, hasMore) = client.fetchPage("/editorial/0/selection", offset, params)

                MusicPageResponse(

                    items    = raw.map { obj ->

                        client.parseAlbum(obj)

                    },

                    nextPage = if (hasMore) offset + 25 else null

                )

            }

            else -> {

                val (raw, hasMore) = client.fetchPage("/chart/0/albums", offset, params)

                MusicPageResponse(

                    items    = raw.map { obj ->

                        client.parseAlbum(obj)

                    },

                    nextPage = if (hasMore) offset + 25 else null

                )

            }

        }

    }

}
