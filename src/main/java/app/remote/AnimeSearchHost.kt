package app.remote

import com.app.mlounge.data.providers.StreamProvider
import com.app.mlounge.data.remote.model.EpornerResolveResponse
import com.app.mlounge.data.remote.model.EpornerSearchDetails
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import com.app.mlounge.data.remote.model.GamesPage
import com.app.mlounge.data.remote.model.HiAnimeSearchResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The content sources of the anime, adult and games sections, on one OkHttp [client]: the
 * HiAnime-style catalogue ([animeApi]), Eporner and the retro games server; with the bundled stream
 * [providers] that ProviderSearchLambda asks (the sources client's, BindingProvider.games).
 */
class AnimeSearchHost @JvmOverloads constructor(
    val client: OkHttpClient,
    private val providers: () -> Map<String, StreamProvider> = { emptyMap() },
) {
    val animeApi: AnimeApi = retrofit(ANIME_BASE_URL).create(AnimeApi::class.java)
    val epornerApi: EpornerApi = retrofit(EPORNER_BASE_URL).create(EpornerApi::class.java)
    val gamesApi: GamesApi = retrofit(GAMES_BASE_URL).create(GamesApi::class.java)

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    suspend fun searchAnime(query: String, page: Int, type: String? = null, genre: String? = null): HiAnimeSearchResponse =
        animeApi.searchAnime(query, page, type, genre)

    /** One page of a platform's games whose names match [query]. */
    suspend fun searchGames(platform: String, query: String, page: Int): GamesPage =
        gamesApi.getGames(platform, page, GAMES_PAGE_SIZE, "", "", query)

    /**
     * One page of Eporner videos: the search text when there is one, else the category's own
     * query. Null when Eporner cannot be reached or answers with an error.
     */
    suspend fun searchEporner(category: EpornerCategory, query: String, page: Int): EpornerSearchDetails? =
        runCatching {
            epornerApi.search(query.ifBlank { category.query }, page, EPORNER_PAGE_SIZE, category.order)
        }.getOrNull()

    suspend fun getEpornerVideo(id: String): EpornerVideoDetail? = runCatching { epornerApi.getVideo(id) }.getOrNull()

    /** Videos sharing the first keyword of [detail] (a pair of keywords seldom matches another video), without the video itself. */
    suspend fun getRelatedEporner(detail: EpornerVideoDetail): List<EpornerVideo> {
        val keywords = detail.keywords?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.take(1)
        if (keywords.isNullOrEmpty()) return emptyList()
        val found = runCatching { epornerApi.search(keywords.joinToString(" "), 1, EPORNER_PAGE_SIZE, "top-weekly") }.getOrNull()
        return found?.videos.orEmpty().filter { it.id != detail.id }
    }

    suspend fun resolveEporner(id: String): EpornerResolveResponse? = runCatching { epornerApi.resolve(id) }.getOrNull()

    /** The bundled providers searched for [mediaType]; no bundled provider varies with [preferDubbed] or [withCustomKey]. */
    fun searchProviders(mediaType: String, preferDubbed: Boolean, withCustomKey: Boolean): List<StreamProvider> =
        providers().values.toList()

    /** The bundled providers' names, each of which gets a failed result when a title has no id. */
    val providerNames: List<String> get() = providers().keys.toList()

    companion object {
        const val ANIME_BASE_URL = "https://anime-api.example/api/v2/hianime/"
        const val EPORNER_BASE_URL = "https://www.eporner.com/"
        const val GAMES_BASE_URL = "https://games-server.example/"
        const val GAMES_PAGE_SIZE = 20
        const val EPORNER_PAGE_SIZE = 20
    }
}
