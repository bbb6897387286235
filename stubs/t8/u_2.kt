// Stands in for androidx.room's RoomDatabase (obfuscated name): one connection to an
// android.database.sqlite database, DAO bodies run one at a time on it, writes in a transaction
// that commits or rolls back, and a version per table that query flows follow.
package t8

import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sqlite.AndroidSQLiteConnection

abstract class u_2 {
    protected abstract val openHelper: SQLiteOpenHelper

    val connection: AndroidSQLiteConnection by lazy { AndroidSQLiteConnection(openHelper.writableDatabase) }

    private val lock = Mutex()
    private val tableVersions = ConcurrentHashMap<String, MutableStateFlow<Long>>()

    fun tableVersion(table: String): StateFlow<Long> = versionOf(table)

    private fun versionOf(table: String) = tableVersions.getOrPut(table.lowercase()) { MutableStateFlow(0L) }

    /** Runs [block] on the connection; in a transaction when [inTransaction], else as it comes. */
    suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (c9.a_2) -> R): R =
        withContext(Dispatchers.IO) {
            lock.withLock { run(inTransaction, block) }
        }

    /** The blocking form of [perform], for callers already on a worker thread. */
    fun <R> run(inTransaction: Boolean, block: (c9.a_2) -> R): R {
        val conn = connection
        val db = conn.db
        if (!inTransaction) {
            val result = block(conn)
            notifyWritten(conn.takeWrittenTables())
            return result
        }
        db.beginTransaction()
        val result = try {
            block(conn).also { db.setTransactionSuccessful() }
        } catch (e: Throwable) {
            db.endTransaction()
            conn.takeWrittenTables()
            throw e
        }
        db.endTransaction()
        notifyWritten(conn.takeWrittenTables())
        return result
    }

    private fun notifyWritten(tables: Set<String>) {
        tables.forEach { versionOf(it).update { v -> v + 1 } }
    }

    fun close() = openHelper.close()
}
