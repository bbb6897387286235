/*
 * One watchlist row in sync payloads, identified by content_id and content_type, with display
 * metadata, timestamps and a deletion flag mapped to snake_case JSON keys.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be passed when one is built in code. isDeleted is an
 * Int, so the JSON carries a number rather than true or false.
 */
data class WatchlistItem(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("title") val title: String,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("overview") val overview: String?,
    @SerializedName("added_at") val addedAt: Long,
    @SerializedName("provider_data") val providerData: String?,
    @SerializedName("updated_at_ms") val updatedAtMs: Long,
    @SerializedName("is_deleted") val isDeleted: Int
) {
    override fun toString(): String =
        "ChqWatchlistItem(contentId=$contentId, contentType=$contentType, title=$title, posterPath=$posterPath, " +
            "backdropPath=$backdropPath, rating=$rating, releaseDate=$releaseDate, overview=$overview, " +
            "addedAt=$addedAt, providerData=$providerData, updatedAtMs=$updatedAtMs, isDeleted=$isDeleted)"
}
