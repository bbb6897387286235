/*
 * Holds one download's row for a profile: its source URL and headers, its target file, its title
 * and content ids, and its progress as a status, a progress count and byte counts. A new row
 * starts as "pending" with zero progress and no failure reason.
 */
package app.storage.entity

import androidx.room.PrimaryKey

data class DownloadEntity(
    @PrimaryKey
    val id: Long,
    val profileId: String,
    val url: String,
    val fileName: String,
    val title: String,
    val contentType: String,
    val contentId: String?,
    val posterPath: String?,
    val quality: String?,
    val size: String?,
    val status: String = "pending",
    val progress: Int = 0,
    val downloadedBytes: Long = 0,
    val totalBytes: Long,
    val filePath: String?,
    val headers: String?,
    val addedAt: Long,
    val completedAt: Long?,
    val tmdbId: Int,
    val season: Int,
    val episode: Int,
    val failureReason: String? = null
) {
    /** The row id under the name its readers use (CancelJobAction, storage reconciling). */
    @JvmField val downloadId: Long = id
}
