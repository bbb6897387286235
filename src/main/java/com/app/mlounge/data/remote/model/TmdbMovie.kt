package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** A movie as TMDB lists it in search, discover and "similar" results. */
data class TmdbMovie(
    val id: Int = 0,
    val title: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    val popularity: Double? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
) {
    /** The score shown on cards. */
    val rating: Double? get() = voteAverage
}
