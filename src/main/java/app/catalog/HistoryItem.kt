/*
 * Gson-mapped record of a watched title, with optional season and episode fields, a watch time, an
 * update time and an integer deletion flag.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * Gson builds objects without running Kotlin null checks, so a JSON reply that omits contentId,
 * contentType or title can still leave these non-null fields null at runtime.
 */
data class HistoryItem(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("title") val title: String,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("overview") val overview: String?,
    @SerializedName("season") val season: Int?,
    @SerializedName("episode") val episode: Int?,
    @SerializedName("episode_title") val episodeTitle: String?,
    @SerializedName("watched_at") val watchedAt: Long,
    @SerializedName("updated_at_ms") val updatedAtMs: Long,
    @SerializedName("is_deleted") val isDeleted: Int
) {
    /**
     * Prints every field under the ChqHistoryItem label, including the full overview text.
     */
    override fun toString(): String =
        "ChqHistoryItem(contentId=$contentId, contentType=$contentType, title=$title, posterPath=$posterPath, " +
            "backdropPath=$backdropPath, rating=$rating, releaseDate=$releaseDate, overview=$overview, " +
            "season=$season, episode=$episode, episodeTitle=$episodeTitle, watchedAt=$watchedAt, " +
            "updatedAtMs=$updatedAtMs, isDeleted=$isDeleted)"
}
