package app.remote

import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbExternalIds
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbTvShow

/**
 * The TMDB catalogue as the screens use it: searches, details and genres through [api], and the
 * image URLs of TMDB's image host.
 */
open class MetadataMapper(val api: TmdbApi) {

    /** [IMAGE_BASE] + size + path, for a path that is not null. */
    @JvmName("imageUrlOf")
    fun imageUrl(path: String, size: String): String = IMAGE_BASE + size + path

    fun buildPosterUrl(path: String?): String? = imageUrl(path, "w500")

    fun buildBackdropUrl(path: String?): String? = imageUrl(path, "w780")

    /**
     * One page of movies matching [query]. With [needFallback], a page that the movie search
     * leaves empty is filled from the multi search, keeping only its movies.
     */
    suspend fun searchMovies(query: String, page: Int, needFallback: Boolean): TmdbPagedResponse<TmdbMovie> {
        val response = api.searchMovies(query, page)
        if (!needFallback || response.results.isNotEmpty()) return response
        val multi = api.searchMulti(query, page, false)
        val movies = multi.results.filter { it.mediaType == "movie" }.map {
            TmdbMovie(
                id = it.id,
                title = it.title,
                overview = it.overview,
                posterPath = it.posterPath,
                backdropPath = it.backdropPath,
                releaseDate = it.releaseDate,
                voteAverage = it.voteAverage,
                popularity = it.popularity,
            )
        }
        return TmdbPagedResponse(multi.page, movies, multi.totalPages, movies.size)
    }

    suspend fun searchTvShows(query: String, page: Int): TmdbPagedResponse<TmdbTvShow> =
        api.searchTvShows(query, page)

    suspend fun fetchTvDetail(tvId: Int): TmdbTvDetailResponse = api.getTvDetail(tvId)

    suspend fun getTvDetails(tvId: Int): TmdbTvDetailResponse = fetchTvDetail(tvId)

    suspend fun fetchGenres(): List<TmdbGenre> = api.getGenres().genres

    /** A blank title counts as missing. */
    fun mapTitle(title: String?): String? = title?.trim()?.takeIf { it.isNotEmpty() }

    /** The IMDb id of the external ids, when TMDB knows one. */
    fun mapIds(ids: TmdbExternalIds?): String? = ids?.imdbId?.takeIf { it.isNotBlank() }

    companion object {
        const val IMAGE_BASE = "https://image.tmdb.org/t/p/"

        /** The URL of an image at one of TMDB's sizes (w185, w300, w342, w500…); null without a path. */
        @JvmStatic
        fun imageUrl(path: String?, size: String): String? =
            if (path.isNullOrBlank()) null else IMAGE_BASE + size + path

        @JvmStatic
        fun buildImageUrl(path: String?, size: String): String? = imageUrl(path, size)
    }
}
