package app.storage.entity

import androidx.room.Entity

/**
 * The same game under another platform or profile is a separate row.
 */
@Entity(tableName = "favourite_games", primaryKeys = ["profileId", "slug", "platform"])
data class FavouriteGameEntity(
    val profileId: String,
    val slug: String,
    val platform: String,
    @JvmField val name: String?,
    @JvmField val posterUrl: String?,
    @JvmField val year: String?,
    val addedAt: Long,
    val isDeleted: Boolean,
    val updatedAt: Long
) {
    /** The game's id in the catalogue (its slug), as the favourites grid keys it. */
    @JvmField val id: String = slug
}
