package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.TmdbCreditsResponse
import com.app.mlounge.data.remote.model.TmdbExternalIds
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.google.gson.annotations.SerializedName

/** A movie's detail, with the credits, similar titles, release dates and ids appended to it. */
data class TmdbMovieDetailResponse(
    val id: Int = 0,
    val title: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    val overview: String? = null,
    val tagline: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    val runtime: Int? = null,
    val status: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("imdb_id") val imdbId: String? = null,
    val genres: List<TmdbGenre>? = null,
    val credits: TmdbCreditsResponse? = null,
    val similar: TmdbPagedResponse<TmdbMovie>? = null,
    @SerializedName("release_dates") val releaseDates: TmdbReleaseDates? = null,
    @SerializedName("external_ids") val externalIds: TmdbExternalIds? = null,
)

data class TmdbReleaseDates(
    val results: List<TmdbCountryReleases>? = null,
)

data class TmdbCountryReleases(
    @SerializedName("iso_3166_1") val countryCode: String? = null,
    @SerializedName("release_dates") val releaseDates: List<TmdbReleaseDate>? = null,
)

data class TmdbReleaseDate(
    val certification: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    val type: Int? = null,
)

/** A movie's videos: trailers, teasers and clips with the site that hosts them. */
data class TmdbVideosResponse(
    val results: List<TmdbVideo>? = null,
)

data class TmdbVideo(
    val key: String? = null,
    val site: String? = null,
    val type: String? = null,
    val name: String? = null,
)
