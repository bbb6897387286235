package app.callbacks

import sqlite.SQLiteConnection

/**
 * Reads run on the connection they are given; kind 12 lists every download, newest first.
 */
class QueryCallback(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        return connection.prepare("SELECT * FROM downloads ORDER BY addedAt DESC").use { app.data.db.readDownloads(it) }
    }
}
