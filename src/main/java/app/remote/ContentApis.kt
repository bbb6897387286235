package app.remote

import com.app.mlounge.data.remote.model.EpornerResolveResponse
import com.app.mlounge.data.remote.model.EpornerSearchDetails
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GameStats
import com.app.mlounge.data.remote.model.GamesPage
import com.app.mlounge.data.remote.model.HiAnimeDetailResponse
import com.app.mlounge.data.remote.model.HiAnimeEpisodesResponse
import com.app.mlounge.data.remote.model.HiAnimeResponse
import com.app.mlounge.data.remote.model.HiAnimeSearchResponse
import com.app.mlounge.data.remote.model.HiAnimeServersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The HiAnime-style anime catalogue: search, titles, episode lists, episode servers and sources. */
interface AnimeApi {
    @GET("search")
    suspend fun searchAnime(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("type") type: String? = null,
        @Query("genres") genre: String? = null,
    ): HiAnimeSearchResponse

    @GET("anime/{id}")
    suspend fun getAnimeDetail(@Path("id") animeId: String): HiAnimeDetailResponse

    @GET("anime/{id}/episodes")
    suspend fun getAnimeEpisodes(@Path("id") animeId: String): HiAnimeEpisodesResponse

    @GET("episode/servers")
    suspend fun getAnimeEpisodeServers(@Query("animeEpisodeId") episodeId: String): HiAnimeServersResponse

    @GET("episode/sources")
    suspend fun getEpisodeSources(
        @Query("animeEpisodeId") episodeId: String,
        @Query("server") server: String,
        @Query("category") category: String,
    ): HiAnimeResponse
}

/** Eporner's public video API, and the page request that lists a video's files. */
interface EpornerApi {
    @GET("api/v2/video/search/")
    suspend fun search(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order") order: String,
        @Query("thumbsize") thumbSize: String = "big",
        @Query("format") format: String = "json",
    ): EpornerSearchDetails

    @GET("api/v2/video/id/")
    suspend fun getVideo(
        @Query("id") id: String,
        @Query("thumbsize") thumbSize: String = "big",
        @Query("format") format: String = "json",
    ): EpornerVideoDetail

    @GET("xhr/video/{id}")
    suspend fun resolve(@Path("id") id: String): EpornerResolveResponse
}

/** The retro games server: catalogue pages, filter stats and game details. */
interface GamesApi {
    @GET("api/games")
    suspend fun getGames(
        @Query("platform") platform: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("genre") genre: String,
        @Query("decade") decade: String,
        @Query("q") query: String? = null,
    ): GamesPage

    @GET("api/games/stats")
    suspend fun getGameStats(@Query("platform") platform: String): GameStats

    @GET("api/games/{platform}/{id}")
    suspend fun getGameDetail(@Path("platform") platform: String, @Path("id") id: String): GameDetailResponse
}
