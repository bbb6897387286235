package app.data.db

import app.storage.entity.DownloadEntity
import app.storage.entity.FavouriteGameEntity
import sqlite.SQLiteConnection
import sqlite.SQLiteStatement

/**
 * Insert adapters of the download and game tables: kind 0 downloads (a zero id gets a new one),
 * kind 1 favourite_games. Both replace a row with the same key.
 */
class DownloadInsertionAdapter(private val kind: Int) {

    fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `downloads` (`id`,`profileId`,`url`,`fileName`,`title`,`contentType`,`contentId`,`posterPath`,`quality`,`size`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`filePath`,`headers`,`addedAt`,`completedAt`,`tmdbId`,`season`,`episode`,`failureReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `favourite_games` (`profileId`,`slug`,`platform`,`name`,`posterUrl`,`year`,`addedAt`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    fun bind(statement: SQLiteStatement, entity: Any?) {
        if (kind == 0) with(entity as DownloadEntity) {
            statement.bindLong(1, id)
            statement.bindText(2, profileId)
            statement.bindText(3, url)
            statement.bindText(4, fileName)
            statement.bindText(5, title)
            statement.bindText(6, contentType)
            statement.bindTextOrNull(7, contentId)
            statement.bindTextOrNull(8, posterPath)
            statement.bindTextOrNull(9, quality)
            statement.bindTextOrNull(10, size)
            statement.bindText(11, status)
            statement.bindLong(12, progress.toLong())
            statement.bindLong(13, downloadedBytes)
            statement.bindLong(14, totalBytes)
            statement.bindTextOrNull(15, filePath)
            statement.bindTextOrNull(16, headers)
            statement.bindLong(17, addedAt)
            statement.bindLongOrNull(18, completedAt)
            statement.bindLong(19, tmdbId.toLong())
            statement.bindLong(20, season.toLong())
            statement.bindLong(21, episode.toLong())
            statement.bindTextOrNull(22, failureReason)
        } else with(entity as FavouriteGameEntity) {
            statement.bindText(1, profileId)
            statement.bindText(2, slug)
            statement.bindText(3, platform)
            statement.bindTextOrNull(4, name)
            statement.bindTextOrNull(5, posterUrl)
            statement.bindTextOrNull(6, year)
            statement.bindLong(7, addedAt)
            statement.bindLong(8, if (isDeleted) 1L else 0L)
            statement.bindLong(9, updatedAt)
        }
    }

    fun insert(connection: SQLiteConnection, entity: Any?) {
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }
}
