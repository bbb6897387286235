package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.api.TmdbApi

/** URLs of TMDB's detail endpoints. */
object TmdbApiHelper {
    /** The detail URL of a movie, or of a show for any other type; null for a blank id. */
    fun getTmdbDetailsUrl(mediaType: String, tmdbId: String): String? {
        if (tmdbId.isBlank()) return null
        val path = if (mediaType == "movie") "movie" else "tv"
        return TmdbApi.BASE_URL + path + "/" + tmdbId.trim()
    }
}
