package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a multi search or of a person's combined credits: a movie (title, release date),
 * a TV show (name, first air date) or a person, told apart by [mediaType].
 */
data class TmdbMultiResult(
    val id: Int = 0,
    @SerializedName("media_type") val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    val popularity: Double? = null,
    val character: String? = null,
) {
    /** The year of the release or first air date, e.g. "2019" for "2019-05-03". */
    val year: String?
        get() = (releaseDate?.takeIf { it.isNotBlank() } ?: firstAirDate?.takeIf { it.isNotBlank() })?.take(4)
}
