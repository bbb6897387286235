package app.storage.entity

import androidx.room.Entity

/**
 * One watched title of a profile; removed is the isDeleted column (a soft delete kept for sync).
 */
@Entity(tableName = "history", primaryKeys = ["profileId", "contentId"])
data class HistoryItem(
    @JvmField val profileId: String,
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val title: String,
    @JvmField val posterPath: String? = null,
    @JvmField val backdropPath: String? = null,
    @JvmField val rating: Double? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val watchedAt: Long = System.currentTimeMillis(),
    @JvmField val progress: Long? = null,
    @JvmField val duration: Long? = null,
    @JvmField val externalId: String? = null,
    @JvmField val season: Int? = null,
    @JvmField val episode: Int? = null,
    @JvmField val episodeTitle: String? = null,
    @JvmField val removed: Boolean = false,
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
) {
    val id: String get() = contentId
    val key: String get() = contentId
    val type: String get() = contentType
    val mediaType: String get() = contentType
}
