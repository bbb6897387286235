package app.data.db

import app.storage.entity.ChannelEntry
import app.storage.entity.ChannelRow
import app.storage.entity.HistoryItem
import app.storage.entity.Profile
import app.storage.entity.WatchlistItem
import sqlite.SQLiteConnection
import sqlite.SQLiteStatement

/**
 * Insert adapters of the local tables, one per kind: 2 history, 3 iptv_channels, 4 profiles,
 * 5 watch_progress (plain insert, the first half of its upsert), 6 watchlist. The others replace a
 * row with the same key.
 */
class InsertAdapters(private val kind: Int) {

    fun createQuery(): String = when (kind) {
        2 -> "INSERT OR REPLACE INTO `history` (`profileId`,`contentId`,`contentType`,`title`,`posterPath`,`backdropPath`,`rating`,`releaseDate`,`overview`,`watchedAt`,`progress`,`duration`,`externalId`,`season`,`episode`,`episodeTitle`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `iptv_channels` (`id`,`profileId`,`name`,`url`,`logo`,`groupName`,`provider`,`tvgId`,`isFavourite`,`isDeleted`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`avatarIcon`,`avatarUrl`,`isOnlineAccount`,`accountEmail`,`accountToken`,`lastServerTimeMs`,`displayOrder`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT INTO `watch_progress` (`profileId`,`contentKey`,`positionMs`,`durationMs`,`updatedAt`) VALUES (?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `watchlist` (`profileId`,`contentId`,`contentType`,`title`,`posterPath`,`backdropPath`,`rating`,`releaseDate`,`overview`,`addedAt`,`externalId`,`providerData`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    fun bind(statement: SQLiteStatement, entity: Any?) {
        when (kind) {
            2 -> with(entity as HistoryItem) {
                statement.bindText(1, profileId)
                statement.bindText(2, contentId)
                statement.bindText(3, contentType)
                statement.bindText(4, title)
                statement.bindTextOrNull(5, posterPath)
                statement.bindTextOrNull(6, backdropPath)
                if (rating == null) statement.bindNull(7) else statement.bindDouble(7, rating)
                statement.bindTextOrNull(8, releaseDate)
                statement.bindTextOrNull(9, overview)
                statement.bindLong(10, watchedAt)
                statement.bindLongOrNull(11, progress)
                statement.bindLongOrNull(12, duration)
                statement.bindTextOrNull(13, externalId)
                statement.bindLongOrNull(14, season?.toLong())
                statement.bindLongOrNull(15, episode?.toLong())
                statement.bindTextOrNull(16, episodeTitle)
                statement.bindLong(17, if (removed) 1L else 0L)
                statement.bindLong(18, updatedAt)
            }
            3 -> with(entity as ChannelRow) {
                statement.bindLong(1, id)
                statement.bindText(2, profileId)
                statement.bindText(3, name)
                statement.bindText(4, url)
                statement.bindTextOrNull(5, logo)
                statement.bindTextOrNull(6, groupName)
                statement.bindText(7, provider)
                statement.bindTextOrNull(8, tvgId)
                statement.bindLong(9, if (isFavourite) 1L else 0L)
                statement.bindLong(10, if (isDeleted) 1L else 0L)
                statement.bindLong(11, updatedAt)
            }
            4 -> with(entity as Profile) {
                statement.bindText(1, id)
                statement.bindText(2, name)
                statement.bindText(3, avatarId)
                statement.bindTextOrNull(4, avatarUrl)
                statement.bindLong(5, if (online) 1L else 0L)
                statement.bindTextOrNull(6, email)
                statement.bindTextOrNull(7, token)
                statement.bindLong(8, lastServerTimeMs)
                statement.bindLong(9, position.toLong())
                statement.bindLong(10, createdAt)
            }
            5 -> with(entity as ChannelEntry) {
                statement.bindText(1, profileId)
                statement.bindText(2, contentKey)
                statement.bindLong(3, positionMs)
                statement.bindLong(4, durationMs)
                statement.bindLong(5, updatedAt)
            }
            else -> with(entity as WatchlistItem) {
                statement.bindText(1, profileId)
                statement.bindText(2, contentId)
                statement.bindText(3, contentType)
                statement.bindText(4, title)
                statement.bindTextOrNull(5, posterPath)
                statement.bindTextOrNull(6, backdropPath)
                if (rating == null) statement.bindNull(7) else statement.bindDouble(7, rating)
                statement.bindTextOrNull(8, releaseDate)
                statement.bindTextOrNull(9, overview)
                statement.bindLong(10, addedAt)
                statement.bindTextOrNull(11, externalId)
                statement.bindTextOrNull(12, providerData)
                statement.bindLong(13, if (removed) 1L else 0L)
                statement.bindLong(14, updatedAt)
            }
        }
    }

    /** Inserts one entity, or each element of a list, one statement per row. */
    fun insert(connection: SQLiteConnection, entity: Any?) {
        val rows = if (entity is Iterable<*>) entity else listOf(entity)
        for (row in rows) {
            connection.prepare(createQuery()).use { statement ->
                bind(statement, row)
                statement.step()
            }
        }
    }
}

internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)

internal fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
    if (value == null) bindNull(index) else bindLong(index, value)
