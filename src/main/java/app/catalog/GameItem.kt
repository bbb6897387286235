/*
 * Gson-mapped game entry with added and update times and a deletion flag, where isDeleted is an
 * Int as sent in JSON rather than a Boolean.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

data class GameItem(
    @SerializedName("slug") val slug: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("name") val name: String?,
    @SerializedName("poster_url") val posterUrl: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("added_at") val addedAt: Long,
    @SerializedName("updated_at_ms") val updatedAtMs: Long,
    @SerializedName("is_deleted") val isDeleted: Int
) {
    /**
     * Prints every field, with absent ones shown as null, under the ChqGameItem label instead of
     * the data-class default name.
     */
    override fun toString(): String =
        "ChqGameItem(slug=$slug, platform=$platform, name=$name, posterUrl=$posterUrl, year=$year, " +
            "addedAt=$addedAt, updatedAtMs=$updatedAtMs, isDeleted=$isDeleted)"
}
