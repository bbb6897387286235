package app.support

import android.database.sqlite.SQLiteConstraintException
import app.data.db.InsertAdapters
import app.data.db.UpdateAdapters
import sqlite.SQLiteConnection

/**
 * An upsert: inserts the row, and when its key is already taken updates that row instead.
 */
class AdapterGroup(
    private val kind: Int,
    private val insertAdapter: InsertAdapters,
    private val updateAdapter: UpdateAdapters,
) {
    fun upsert(connection: SQLiteConnection, entity: Any?) {
        try {
            insertAdapter.insert(connection, entity)
        } catch (e: SQLiteConstraintException) {
            if (e.message?.contains("unique", ignoreCase = true) != true) throw e
            updateAdapter.update(connection, entity)
        }
    }
}
