package app.data.db

import sqlite.SQLiteConnection

/**
 * Download reads keyed by a time; kind 4 lists the downloads completed before the cutoff, the ones
 * a purge removes.
 */
class ApiService(private val cutoff: Long, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        return connection.prepare("SELECT * FROM downloads WHERE completedAt IS NOT NULL AND completedAt < ? ORDER BY completedAt ASC").use { statement ->
            statement.bindLong(1, cutoff)
            readDownloads(statement)
        }
    }
}
