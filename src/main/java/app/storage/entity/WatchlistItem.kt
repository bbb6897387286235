package app.storage.entity

import androidx.room.Entity

/**
 * One saved title of a profile; removed is the isDeleted column (a soft delete kept for sync).
 */
@Entity(tableName = "watchlist", primaryKeys = ["profileId", "contentId"])
data class WatchlistItem(
    @JvmField val profileId: String,
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val title: String,
    @JvmField val posterPath: String? = null,
    @JvmField val backdropPath: String? = null,
    @JvmField val rating: Double? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val addedAt: Long = System.currentTimeMillis(),
    @JvmField val externalId: String? = null,
    @JvmField val providerData: String? = null,
    @JvmField val removed: Boolean = false,
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
) {
    val id: String get() = contentId
    val key: String get() = contentId
    val type: String get() = contentType
    val titleId: String get() = contentId
    @JvmField val mediaType: String = contentType
    @JvmField val mediaId: String = contentId
}

/** The watchlist row as the watchlist DAO (CacheStore) names it. */
typealias UrlCacheItem = WatchlistItem
