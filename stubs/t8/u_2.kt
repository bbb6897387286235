// Stands in for androidx.room's RoomDatabase (obfuscated name): one connection to an
// android.database.sqlite database used from one database thread, DAO bodies run one at a time,
// writes in a transaction that commits or rolls back, and a version per table that query flows
// follow (bumped when a write to that table commits).
package t8

import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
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
    private val thread = Executors.newSingleThreadExecutor { Thread(it, "room-db").apply { isDaemon = true } }
        .asCoroutineDispatcher()
    private val tableVersions = ConcurrentHashMap<String, MutableStateFlow<Long>>()

    /** Marks a coroutine that runs inside this database's open transaction. */
    private class InTransaction(val db: u_2) : AbstractCoroutineContextElement(InTransaction) {
        companion object : CoroutineContext.Key<InTransaction>
    }

    fun tableVersion(table: String): StateFlow<Long> = versionOf(table)

    private fun versionOf(table: String) = tableVersions.getOrPut(table.lowercase()) { MutableStateFlow(0L) }

    /**
     * Runs [block] on the connection, in a transaction when [inTransaction]. Inside [transaction]
     * it joins the transaction already open.
     */
    suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (c9.a_2) -> R): R {
        if (coroutineContext[InTransaction]?.db === this) return block(connection)
        return withContext(thread) { lock.withLock { run(inTransaction, block) } }
    }

    /** Runs [block] and every DAO call it makes in one transaction. */
    suspend fun <R> transaction(block: suspend () -> R): R {
        if (coroutineContext[InTransaction]?.db === this) return block()
        return withContext(thread) {
            lock.withLock {
                withContext(InTransaction(this@u_2)) { inTransaction { block() } }
            }
        }
    }

    private fun <R> run(inTransaction: Boolean, block: (c9.a_2) -> R): R =
        if (inTransaction) inTransaction { block(connection) } else block(connection).also { notifyWritten() }

    private inline fun <R> inTransaction(block: () -> R): R {
        val db = connection.db
        db.beginTransaction()
        val result = try {
            block().also { db.setTransactionSuccessful() }
        } catch (e: Throwable) {
            db.endTransaction()
            connection.takeWrittenTables()
            throw e
        }
        db.endTransaction()
        notifyWritten()
        return result
    }

    private fun notifyWritten() {
        connection.takeWrittenTables().forEach { versionOf(it).update { v -> v + 1 } }
    }

    fun close() {
        openHelper.close()
        thread.close()
    }
}
