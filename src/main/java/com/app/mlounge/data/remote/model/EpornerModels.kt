package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** One thumbnail of an Eporner video. */
data class EpornerThumb(
    @SerializedName("src") val url: String?,
    val width: Int? = null,
    val height: Int? = null,
) {
    // AdultItemLambda reads the url under its short getter name.
    fun a(): String? = url
}

/** A video as the Eporner search and id endpoints return it. */
data class EpornerVideo(
    val id: String,
    val title: String?,
    val keywords: String? = null,
    @SerializedName("views") val viewCount: Long? = null,
    @SerializedName("rate") val rating: String? = null,
    val url: String? = null,
    @SerializedName("length_sec") val lengthSec: Int? = null,
    @SerializedName("length_min") val duration: String? = null,
    val embed: String? = null,
    @SerializedName("default_thumb") val thumb: EpornerThumb? = null,
    val thumbs: List<EpornerThumb>? = null,
    val description: String? = null,
)

/** One page of an Eporner search. */
data class EpornerSearchDetails(
    val videos: List<EpornerVideo>?,
    val page: Int?,
    @SerializedName("total_pages") val totalPages: Int?,
    @SerializedName("total_count") val totalCount: Int? = null,
) {
    // The search loader and the adult view model read the same values under these names.
    val list: List<EpornerVideo>? get() = videos
    val lastPage: Int? get() = totalPages
}

/** The detail screen's video: the video fields plus the related videos. */
data class EpornerVideoDetail(
    val id: String,
    val title: String?,
    val keywords: String? = null,
    @SerializedName("views") val viewCount: Long? = null,
    @SerializedName("rate") val rating: String? = null,
    @SerializedName("length_min") val duration: String? = null,
    @SerializedName("default_thumb") val thumb: EpornerThumb? = null,
    val description: String? = null,
    val relatedVideos: List<EpornerVideo>? = null,
) {
    // AdultItemLambda reads the id, title and thumbnail under their short getter names.
    fun c(): String = id
    fun h(): String? = title
    fun b(): EpornerThumb? = thumb
}

/** One direct file of a video: its quality label and url. */
data class EpornerSourceDetail(
    @SerializedName("labelShort") val label: String?,
    @SerializedName("src") val url: String?,
) {
    val quality: String? get() = label
}

/** Direct files of a video grouped by container, then by quality. */
data class EpornerResolveResponse(
    val sources: Map<String, Map<String, EpornerSourceDetail>>?,
) {
    val streams: Map<String, Map<String, EpornerSourceDetail>>? get() = sources
}
