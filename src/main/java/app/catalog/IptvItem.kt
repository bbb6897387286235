/*
 * Gson-mapped IPTV channel entry with stream and logo links, group, provider and optional tvg_id,
 * plus added, update and deletion fields; a secondary constructor fills the last two for items
 * created locally.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * Because the secondary constructor stamps updatedAtMs when called, two items built from identical
 * arguments a moment apart are not equal under the generated equals.
 */
data class IptvItem(
    @SerializedName("channel_name") val channelName: String,
    @SerializedName("stream_url") val streamUrl: String,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("provider") val provider: String,
    @SerializedName("tvg_id") val tvgId: String?,
    @SerializedName("added_at") val addedAt: Long,
    @SerializedName("updated_at_ms") val updatedAtMs: Long,
    @SerializedName("is_deleted") val isDeleted: Int
) {
    // Without tvg_id; updatedAtMs is set to the current time and isDeleted to 0
    constructor(channelName: String, streamUrl: String, logoUrl: String?, groupName: String?, provider: String, addedAt: Long) : 
        this(channelName, streamUrl, logoUrl, groupName, provider, null, addedAt, System.currentTimeMillis(), 0)

    /**
     * Prints every field under the ChqIptvItem label, including the stream URL.
     */
    override fun toString(): String =
        "ChqIptvItem(channelName=$channelName, streamUrl=$streamUrl, logoUrl=$logoUrl, groupName=$groupName, " +
            "provider=$provider, tvgId=$tvgId, addedAt=$addedAt, updatedAtMs=$updatedAtMs, isDeleted=$isDeleted)"
}
