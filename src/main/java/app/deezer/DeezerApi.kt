package app.deezer

import com.app.mlounge.data.remote.model.MusicSearchResponse
import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The music repository: searches the music stream lookup for songs, albums or artists, and gets
 * a playable url for a song it found.
 */
class DeezerApi(client: OkHttpClient) {
    private val service: MusicLookupService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MusicLookupService::class.java)

    /** One page of [type] ("songs", "albums", "artists") matching [query], from [cursor] on. */
    suspend fun search(query: String, type: String, cursor: String?): MusicSearchResponse =
        service.search(query, type, cursor)

    /** The stream of song [id] on [source], or null when the lookup has none. */
    suspend fun fetchStream(id: String, source: String): MusicStreamResult? =
        runCatching { service.stream(source, id) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.takeIf { it.url.isNotBlank() }

    interface MusicLookupService {
        @GET("api/search")
        suspend fun search(@Query("q") query: String, @Query("type") type: String, @Query("cursor") cursor: String?): MusicSearchResponse

        @GET("api/stream/{source}/{id}")
        suspend fun stream(@Path("source") source: String, @Path("id") id: String): MusicStreamResult
    }

    companion object {
        const val BASE_URL = "https://music-api.example/"
    }
}
