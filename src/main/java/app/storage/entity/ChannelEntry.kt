package app.storage.entity

import androidx.room.Entity

/** How far a profile got in one title, keyed by contentKey. */
@Entity(tableName = "watch_progress", primaryKeys = ["profileId", "contentKey"])
data class ChannelEntry(
    val profileId: String,
    val contentKey: String,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The player's form: position and duration first, then the key and the source it was played from. */
    constructor(positionMs: Long, durationMs: Long, profileId: String?, contentKey: String?) :
        this(profileId.orEmpty(), contentKey.orEmpty(), positionMs, durationMs)

    /** Whether a start position was saved (LaunchPlaybackTask resumes there). */
    fun hasProgress() = positionMs > 0
    val position get() = positionMs
}

/** The watch_progress row as WatchProgressStore names it. */
typealias WatchProgressUpdate = ChannelEntry
