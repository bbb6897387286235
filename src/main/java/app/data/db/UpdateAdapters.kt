package app.data.db

import app.storage.entity.ChannelEntry
import sqlite.SQLiteConnection

/**
 * Update adapters by primary key; kind 1 is watch_progress, the second half of its upsert.
 */
class UpdateAdapters(private val kind: Int) {

    fun createQuery(): String =
        "UPDATE `watch_progress` SET `profileId` = ?,`contentKey` = ?,`positionMs` = ?,`durationMs` = ?,`updatedAt` = ? WHERE `profileId` = ? AND `contentKey` = ?"

    fun update(connection: SQLiteConnection, entity: Any?) {
        val progress = entity as ChannelEntry
        connection.prepare(createQuery()).use { statement ->
            InsertAdapters(5).bind(statement, progress)
            statement.bindText(6, progress.profileId)
            statement.bindText(7, progress.contentKey)
            statement.step()
        }
    }
}
