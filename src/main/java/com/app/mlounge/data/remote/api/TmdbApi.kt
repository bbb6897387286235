package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.TmdbExternalIds
import com.app.mlounge.data.remote.model.TmdbGenreListResponse
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbMultiResult
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbPersonCreditsResponse
import com.app.mlounge.data.remote.model.TmdbPersonDetail
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.mlounge.data.remote.model.TmdbTvShow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** TMDB v3, relative to [TmdbApi.BASE_URL]. */
interface TmdbApi {
    @GET("search/movie")
    suspend fun searchMovies(@Query("query") query: String, @Query("page") page: Int = 1): TmdbPagedResponse<TmdbMovie>

    @GET("search/tv")
    suspend fun searchTvShows(@Query("query") query: String, @Query("page") page: Int = 1): TmdbPagedResponse<TmdbTvShow>

    @GET("search/multi")
    suspend fun searchMulti(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("include_adult") includeAdult: Boolean = false,
    ): TmdbPagedResponse<TmdbMultiResult>

    @GET("movie/{id}")
    suspend fun getMovieDetail(
        @Path("id") id: Int,
        @Query("append_to_response") append: String = "credits,similar,release_dates,external_ids",
    ): TmdbMovieDetailResponse

    @GET("movie/{id}/videos")
    suspend fun getMovieVideos(@Path("id") id: Int): TmdbVideosResponse

    @GET("tv/{id}")
    suspend fun getTvDetail(
        @Path("id") id: Int,
        @Query("append_to_response") append: String = "credits,similar,external_ids",
    ): TmdbTvDetailResponse

    @GET("tv/{id}/season/{season}")
    suspend fun getSeasonDetail(@Path("id") id: Int, @Path("season") season: Int): TmdbSeason

    @GET("{type}/{id}/external_ids")
    suspend fun getExternalIds(@Path("type") type: String, @Path("id") id: Int): TmdbExternalIds

    @GET("person/{id}")
    suspend fun getPersonDetail(@Path("id") id: Int): TmdbPersonDetail

    @GET("person/{id}/combined_credits")
    suspend fun getPersonCredits(@Path("id") id: Int): TmdbPersonCreditsResponse

    @GET("genre/{type}/list")
    suspend fun getGenres(@Path("type") type: String = "movie"): TmdbGenreListResponse

    @GET("discover/movie")
    suspend fun discoverMovies(
        @Query("page") page: Int = 1,
        @Query("sort_by") sortBy: String = "popularity.desc",
        @Query("with_genres") genreId: Int? = null,
        @Query("primary_release_year") year: Int? = null,
        @Query("include_adult") includeAdult: Boolean? = null,
    ): TmdbPagedResponse<TmdbMovie>

    @GET("discover/tv")
    suspend fun discoverTv(
        @Query("page") page: Int = 1,
        @Query("sort_by") sortBy: String = "popularity.desc",
        @Query("with_genres") genreId: Int? = null,
        @Query("first_air_date_year") year: Int? = null,
    ): TmdbPagedResponse<TmdbTvShow>

    companion object {
        const val BASE_URL = "https://api.themoviedb.org/3/"
    }
}
