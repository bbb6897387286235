package app.remote

import app.deezer.DeezerApi
import app.deezer.DeezerMusicSource
import com.app.mlounge.data.remote.model.MusicPageResponse
import okhttp3.OkHttpClient

/**
 * The search's music lookup: the Deezer source's search (DeezerMusicSource.probe, StreamProbeLambda
 * kind 2) of [search]'s type, its albums, artists or tracks (the cards of the search grid's music
 * section, ListItemContent2 kind 3), a page from the cursor on.
 */
class ChannelList(client: OkHttpClient) {
    private val source = DeezerMusicSource(client, DeezerApi(client))

    /** One page of [type] ("albums", "artists", "tracks": Deezer's album, artist, track) matching [query]. */
    suspend fun search(query: String, type: String, cursor: Any?): MusicPageResponse =
        source.probe(type.removeSuffix("s"), query, cursor) as MusicPageResponse

    /**
     * The source of [key]'s details, for WatchlistCommandLambda: the Deezer source is the one source, so
     * this lookup; its kind 0 fetches the album [key], any other kind the artist (DetailFetcher's kinds;
     * inferred from that like form).
     */
    fun sourceFor(@Suppress("UNUSED_PARAMETER") key: String) = this

    suspend fun fetch(key: String) = source.fetchAlbum(key)

    suspend fun refresh(key: String) = source.fetchArtist(key)
}
