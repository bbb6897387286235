package com.app.mlounge.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.database2.DaoFactory
import app.data.db.CacheStore
import app.data.db.DownloadQueries
import app.data.db.FavouriteQueries
import app.data.db.HistoryRepository
import app.data.db.PlaylistSource
import app.data.db.PlaylistStore
import app.data.db.PreferenceStore
import app.data.db.WatchProgressStore

/** The generated side of [AppDatabase]: its schema and the DAOs, built once by DaoFactory. */
class AppDatabase_Impl(context: Context, name: String?) : AppDatabase() {

    override val openHelper: SQLiteOpenHelper = object : SQLiteOpenHelper(context, name, null, VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            SCHEMA.forEach(db::execSQL)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private val preferenceStore by lazy { DaoFactory(this, 0).invoke() as PreferenceStore }
    private val cacheStore by lazy { DaoFactory(this, 1).invoke() as CacheStore }
    private val historyRepository by lazy { DaoFactory(this, 2).invoke() as HistoryRepository }
    private val downloadQueries by lazy { DaoFactory(this, 3).invoke() as DownloadQueries }
    private val favouriteQueries by lazy { DaoFactory(this, 4).invoke() as FavouriteQueries }
    private val watchProgressStore by lazy { DaoFactory(this, 5).invoke() as WatchProgressStore }
    private val playlistStore by lazy { DaoFactory(this, 6).invoke() as PlaylistStore }

    override val queries: FavouriteQueries get() = favouriteQueries

    override fun preferenceStore(): PreferenceStore = preferenceStore
    override fun cacheStore(): CacheStore = cacheStore
    override fun historyRepository(): HistoryRepository = historyRepository
    override fun downloadDao(): DownloadQueries = downloadQueries
    override fun favouriteQueries(): FavouriteQueries = favouriteQueries
    override fun watchProgressStore(): WatchProgressStore = watchProgressStore
    override fun playlistSource(): PlaylistSource = playlistStore

    companion object {
        const val VERSION = 1

        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarIcon` TEXT NOT NULL, `avatarUrl` TEXT, `isOnlineAccount` INTEGER NOT NULL, `accountEmail` TEXT, `accountToken` TEXT, `lastServerTimeMs` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `history` (`profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `releaseDate` TEXT, `overview` TEXT, `watchedAt` INTEGER NOT NULL, `progress` INTEGER, `duration` INTEGER, `externalId` TEXT, `season` INTEGER, `episode` INTEGER, `episodeTitle` TEXT, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentId`))",
            "CREATE TABLE IF NOT EXISTS `watchlist` (`profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `releaseDate` TEXT, `overview` TEXT, `addedAt` INTEGER NOT NULL, `externalId` TEXT, `providerData` TEXT, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentId`))",
            "CREATE TABLE IF NOT EXISTS `watch_progress` (`profileId` TEXT NOT NULL, `contentKey` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentKey`))",
            "CREATE TABLE IF NOT EXISTS `iptv_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT, `groupName` TEXT, `provider` TEXT NOT NULL, `tvgId` TEXT, `isFavourite` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favourite_games` (`profileId` TEXT NOT NULL, `slug` TEXT NOT NULL, `platform` TEXT NOT NULL, `name` TEXT, `posterUrl` TEXT, `year` TEXT, `addedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `slug`, `platform`))",
            "CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentId` TEXT, `posterPath` TEXT, `quality` TEXT, `size` TEXT, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `filePath` TEXT, `headers` TEXT, `addedAt` INTEGER NOT NULL, `completedAt` INTEGER, `tmdbId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `failureReason` TEXT)",
        )
    }
}
