/*
 * Gson-mapped playback progress for one content key, holding position, duration, an update time
 * and a deletion flag.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * The default isDeleted = 0 applies only to Kotlin construction; Gson-parsed items take the JSON
 * value, or 0 when the field is absent.
 */
data class ProgressItem(
    @SerializedName("content_key") val contentKey: String,
    @SerializedName("title") val title: String?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("position_ms") val positionMs: Long,
    @SerializedName("duration_ms") val durationMs: Long,
    @SerializedName("updated_at_ms") val updatedAtMs: Long,
    @SerializedName("is_deleted") val isDeleted: Int = 0
) {
    override fun toString(): String =
        "ChqProgressItem(contentKey=$contentKey, title=$title, posterPath=$posterPath, positionMs=$positionMs, " +
            "durationMs=$durationMs, updatedAtMs=$updatedAtMs, isDeleted=$isDeleted)"
}
