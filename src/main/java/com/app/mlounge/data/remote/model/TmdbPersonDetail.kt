package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbPersonDetail(
    val id: Int = 0,
    val name: String? = null,
    val biography: String? = null,
    val birthday: String? = null,
    val deathday: String? = null,
    @SerializedName("place_of_birth") val placeOfBirth: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    val popularity: Double? = null,
)
