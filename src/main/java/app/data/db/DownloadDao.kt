package app.data.db

import app.storage.entity.DownloadEntity
import sqlite.SQLiteStatement

/**
 * The downloads DAO under its Room name: the two insert adapters of DownloadEntity. Its queries
 * are in DownloadQueries.
 */
abstract class DownloadDao {
    @JvmField val __insertAdapterOfDownloadEntity: DownloadInsertionAdapter = DownloadInsertionAdapter(0)
    @JvmField val __otherInsertAdapterOfDownloadEntity: DragResult = DragResult(0)
}

/** Reads every row of a SELECT * FROM downloads statement. */
internal fun readDownloads(statement: SQLiteStatement): List<DownloadEntity> {
    val c = { name: String -> cursor.CursorUtil.columnIndex(statement, name) }
    val id = c("id"); val profileId = c("profileId"); val url = c("url"); val fileName = c("fileName")
    val title = c("title"); val contentType = c("contentType"); val contentId = c("contentId")
    val posterPath = c("posterPath"); val quality = c("quality"); val size = c("size"); val status = c("status")
    val progress = c("progress"); val downloadedBytes = c("downloadedBytes"); val totalBytes = c("totalBytes")
    val filePath = c("filePath"); val headers = c("headers"); val addedAt = c("addedAt")
    val completedAt = c("completedAt"); val tmdbId = c("tmdbId"); val season = c("season")
    val episode = c("episode"); val failureReason = c("failureReason")
    val text = { i: Int -> if (statement.isNull(i)) null else statement.getText(i) }
    val result = mutableListOf<DownloadEntity>()
    while (statement.step()) {
        result.add(
            DownloadEntity(
                statement.getLong(id), statement.getText(profileId), statement.getText(url),
                statement.getText(fileName), statement.getText(title), statement.getText(contentType),
                text(contentId), text(posterPath), text(quality), text(size), statement.getText(status),
                statement.getLong(progress).toInt(), statement.getLong(downloadedBytes), statement.getLong(totalBytes),
                text(filePath), text(headers), statement.getLong(addedAt),
                if (statement.isNull(completedAt)) null else statement.getLong(completedAt),
                statement.getLong(tmdbId).toInt(), statement.getLong(season).toInt(), statement.getLong(episode).toInt(),
                text(failureReason),
            )
        )
    }
    return result
}
