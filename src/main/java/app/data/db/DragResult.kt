package app.data.db

import sqlite.SQLiteConnection

/**
 * The second insert adapter of DownloadEntity (kind 0): a plain insert, where a zero id gets a new
 * one and a taken id is an error.
 */
class DragResult(private val kind: Int) {

    fun insert(connection: SQLiteConnection, entity: Any?) {
        val sql = DownloadInsertionAdapter(0).createQuery().replaceFirst("INSERT OR REPLACE INTO", "INSERT INTO")
        connection.prepare(sql).use { statement ->
            DownloadInsertionAdapter(0).bind(statement, entity)
            statement.step()
        }
    }
}
