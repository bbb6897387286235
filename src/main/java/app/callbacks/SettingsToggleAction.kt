package app.callbacks

import app.data.db.CacheStore
import app.data.db.HistoryRepository
import app.data.db.PlaylistStore
import app.data.db.PreferenceStore
import app.data.db.WatchProgressStore
import sqlite.SQLiteConnection

/**
 * The write bodies of the local stores, run on the connection they are given. kind picks the store
 * and its adapter: 5 and 6 history rows, 7 channel rows, 8 a profile, 9 a watch-progress upsert,
 * 10 and 11 watchlist rows. arg is one entity or a list of them.
 */
class SettingsToggleAction(
    private val kind: Int,
    private val store: Any,
    private val arg: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        when (kind) {
            5, 6 -> (store as HistoryRepository).insertAdapter.insert(connection, arg)
            7 -> (store as PlaylistStore).insertAdapter.insert(connection, arg)
            8 -> (store as PreferenceStore).insertAdapter.insert(connection, arg)
            9 -> (store as WatchProgressStore).upsertAdapter.upsert(connection, arg)
            else -> (store as CacheStore).insertAdapter.insert(connection, arg)
        }
        return Unit
    }
}
