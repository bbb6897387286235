package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.TmdbCreditsResponse
import com.app.mlounge.data.remote.model.TmdbExternalIds
import com.app.mlounge.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.mlounge.data.remote.model.TmdbTvShow
import com.google.gson.annotations.SerializedName

/** A show's detail with its season summaries, and the credits, similar shows and ids appended. */
data class TmdbTvDetailResponse(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("original_name") val originalName: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    val status: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("number_of_seasons") val numberOfSeasons: Int? = null,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int? = null,
    val genres: List<TmdbGenre>? = null,
    val seasons: List<TmdbSeason>? = null,
    val credits: TmdbCreditsResponse? = null,
    val similar: TmdbPagedResponse<TmdbTvShow>? = null,
    @SerializedName("external_ids") val externalIds: TmdbExternalIds? = null,
)
