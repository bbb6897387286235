package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbCastMember(
    val id: Int = 0,
    val name: String? = null,
    val character: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    val order: Int? = null,
)

data class TmdbCrewMember(
    val id: Int = 0,
    val name: String? = null,
    val job: String? = null,
    val department: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
)

/** The cast and crew of a movie or show. */
data class TmdbCreditsResponse(
    val id: Int = 0,
    val cast: List<TmdbCastMember>? = null,
    val crew: List<TmdbCrewMember>? = null,
)

/** A person's combined movie and TV credits. */
data class TmdbPersonCreditsResponse(
    val id: Int = 0,
    val cast: List<TmdbMultiResult>? = null,
    val crew: List<TmdbMultiResult>? = null,
)
