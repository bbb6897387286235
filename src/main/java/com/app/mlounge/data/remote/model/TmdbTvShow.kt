package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** A TV show as TMDB lists it in search, discover and "similar" results. */
data class TmdbTvShow(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("original_name") val originalName: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    val popularity: Double? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int? = null,
) {
    /** The score shown on cards. */
    val rating: Double? get() = voteAverage

    /** The media type, which list keys carry. */
    val type: String get() = "tv"
}
