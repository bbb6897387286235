package com.app.mlounge.data.providers

/** TMDB v3 addresses used by [TmdbHelper]. */
object TmdbApiHelper {
    private const val BASE_URL = "https://api.themoviedb.org/3"

    /** The details address of a movie or TV title; null for any other media type. */
    fun getTmdbDetailsUrl(mediaType: String, tmdbId: String): String? = when (mediaType) {
        "movie", "tv" -> "$BASE_URL/$mediaType/$tmdbId"
        else -> null
    }
}
