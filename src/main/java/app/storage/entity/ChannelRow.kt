package app.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One IPTV channel of a provider; favourites are per profile and soft-deleted for sync. */
@Entity(tableName = "iptv_channels")
data class ChannelRow(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val profileId: String,
    val name: String,
    val url: String,
    val logo: String?,
    val groupName: String?,
    val provider: String,
    val tvgId: String?,
    val isFavourite: Boolean,
    val isDeleted: Boolean,
    val updatedAt: Long,
) {
    /**
     * A favourite as ChannelTask adds it: the profile ([playlist]), the link ([playbackCmd]) and the
     * group-title or "custom" as its provider; the table keeps no [displayOrder].
     */
    constructor(
        playlist: String, name: String, playbackCmd: String, logoUrl: String?, group: String?, category: String,
        @Suppress("UNUSED_PARAMETER") displayOrder: Int, addedAt: Long,
    ) : this(0, playlist, name, playbackCmd, logoUrl, group, category, null, true, false, addedAt)

    val playbackCmd: String get() = url
}
