package com.app.mlounge.data.local

import android.content.Context
import app.data.db.CacheStore
import app.data.db.DownloadQueries
import app.data.db.FavouriteQueries
import app.data.db.HistoryRepository
import app.data.db.PlaylistSource
import app.data.db.PreferenceStore
import app.data.db.WatchProgressStore

/**
 * The app's local database: profiles and the profile-scoped tables (history, watchlist,
 * watch_progress, iptv_channels, favourite_games, downloads), one DAO per table.
 */
abstract class AppDatabase : app.transaction.AppDatabase() {
    abstract fun preferenceStore(): PreferenceStore
    abstract fun cacheStore(): CacheStore
    abstract fun historyRepository(): HistoryRepository
    abstract fun downloadDao(): DownloadQueries
    abstract fun favouriteQueries(): FavouriteQueries
    abstract fun watchProgressStore(): WatchProgressStore
    abstract fun playlistSource(): PlaylistSource

    companion object {
        const val NAME = "cinemahq.db"

        /** The database in [name] under the app's databases, or in memory when [name] is null. */
        @JvmStatic
        fun build(context: Context, name: String? = NAME): AppDatabase = AppDatabase_Impl(context, name)
    }
}
