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
)
