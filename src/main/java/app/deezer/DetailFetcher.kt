/*
 * Loads album or artist detail for an item path, chosen by kind: 0 loads an album and any other
 * value loads an artist. The class runs as a coroutine block, so invoke calls fetch, which
 * dispatches on kind. Each branch takes the id from the path, fetches JSON through the client and
 * parses it with the client's parsers. It returns null when the id is blank, there is no response
 * or the id field is missing. It also returns null after logging any exception.
 */
package app.deezer

import app.net.AppLogger
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtistDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DetailFetcher(
    private val kind: Int,
    private val itemPath: String,
    private val client: DeezerMusicSource) : suspend (CoroutineScope) -> Any? {

    // The form DeezerMusicSource runs as a withContext block: (id, source, continuation, kind).
    constructor(itemPath: String, client: DeezerMusicSource, completion: Continuation<*>?, kind: Int) : this(kind, itemPath, client)

    override suspend fun invoke(scope: CoroutineScope): Any? = fetch()

    suspend fun fetch(): Any? = when (kind) {

        0    -> fetchAlbum()

        else -> fetchArtist()

    }

    private suspend fun fetchAlbum(): MusicAlbumDetail? { return try {

        // Example: "album/302127?x=1" gives "302127". A path with no slash keeps the whole string,
        // because substringAfter returns its input when the delimiter is missing.
        val id = itemPath.substringAfter("/").substringBefore("?").takeIf { it.isNotBlank() }
            ?: return null

        val json = client.fetchJson("/album/$id", emptyMap()) ?: return null

        // A response without an id field is treated as not found.
        if (json.get("id") == null) return null

        val base   = client.parseAlbum(json)

        // Tracks are read from tracks.data, and entries that are not objects are skipped. Each
        // track receives the album's id and artist id. A missing array gives an empty list.
        val tracks = json.getAsJsonObject("tracks")?.getAsJsonArray("data")
            ?.mapNotNull { element ->
                if (!element.isJsonObject) return@mapNotNull null
                DeezerMusicSource.parseTrack(element.asJsonObject, base.id(), base.artistId())
            }
            .orEmpty()

        MusicAlbumDetail(
            base.id(),
            base.title(),
            base.artist(),
            base.coverUrl(),
            null,
            null,
            tracks
        )

    } catch (e: Exception) {

        AppLogger.log("E", "DeezerMusic", "getAlbumDetail failed for ${itemPath}: ${e.message}")

        null

    } }

    private suspend fun fetchArtist(): MusicArtistDetail? { return try {

        val id = itemPath.substringAfter("/").substringBefore("?").takeIf { it.isNotBlank() }
            ?: return null

        val json = client.fetchJson("/artist/$id", emptyMap()) ?: return null

        if (json.get("id") == null) return null

        val base   = client.parseArtist(json)

        // Only the first page, at offset 0 with a limit of 25, is used, and the has-more flag in
        // the pair's second value is ignored.
        val albums = client.fetchPage("/artist/$id/albums", 0, mapOf("limit" to "25")).first

            .map { client.parseAlbum(it) }
        MusicArtistDetail(
        base.id(), base.name(), null, albums)
    } catch (e: Exception) {

        AppLogger.log("E", "DeezerMusic", "getArtistDetail failed for ${itemPath}: ${e.message}")

        null

    } }

}
