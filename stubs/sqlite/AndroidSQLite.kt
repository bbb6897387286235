// Stands in for androidx.sqlite's Android driver: the SQLiteConnection/SQLiteStatement pair (and
// their obfuscated names c9.a_2/c9.c_2) over android.database.sqlite. Statements that change rows
// note the table they write, so the database can tell its query flows what changed.
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import c9.a_2
import c9.c_2

class AndroidSQLiteConnection(val db: SQLiteDatabase) : a_2 {
    /** Tables written since the last call of [takeWrittenTables]. */
    private val written = LinkedHashSet<String>()

    override fun prepare(sql: String): SQLiteStatement = AndroidSQLiteStatement(this, sql)

    override fun Y(sql: String): c_2 = AndroidSQLiteStatement(this, sql)

    internal fun noteWrite(sql: String) {
        WRITE.find(sql)?.let { synchronized(written) { written.add(it.groupValues[1].lowercase()) } }
    }

    fun takeWrittenTables(): Set<String> = synchronized(written) { written.toSet().also { written.clear() } }

    override fun close() {}

    private companion object {
        val WRITE = Regex(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"]?(\\w+)",
            RegexOption.IGNORE_CASE,
        )
    }
}

class AndroidSQLiteStatement(private val connection: AndroidSQLiteConnection, private val sql: String) : c_2 {
    private val args = HashMap<Int, Any?>()
    private val isQuery = sql.trimStart().let {
        it.startsWith("SELECT", true) || it.startsWith("PRAGMA", true) || it.startsWith("WITH", true)
    }
    private var cursor: Cursor? = null

    override fun bindText(index: Int, value: String) { args[index] = value }
    override fun bindLong(index: Int, value: Long) { args[index] = value }
    override fun bindDouble(index: Int, value: Double) { args[index] = value }
    override fun bindNull(index: Int) { args[index] = null }

    private fun bindAll(program: SQLiteProgram) {
        for ((index, value) in args) when (value) {
            null -> program.bindNull(index)
            is String -> program.bindString(index, value)
            is Long -> program.bindLong(index, value)
            is Double -> program.bindDouble(index, value)
        }
    }

    private fun cursor(): Cursor = cursor ?: connection.db.rawQueryWithFactory(
        { _, driver, editTable, query -> bindAll(query); SQLiteCursor(driver, editTable, query) },
        sql, null, "",
    ).also { cursor = it }

    /** A query moves to its next row; any other statement runs once and reports no row. */
    override fun step(): Boolean {
        if (isQuery) return cursor().moveToNext()
        connection.db.compileStatement(sql).use {
            bindAll(it)
            it.executeUpdateDelete()
        }
        connection.noteWrite(sql)
        return false
    }

    override fun getText(index: Int): String = cursor().getString(index)
    override fun getLong(index: Int): Long = cursor().getLong(index)
    override fun getDouble(index: Int): Double = cursor().getDouble(index)
    override fun isNull(index: Int): Boolean = cursor().isNull(index)
    override fun getColumnCount(): Int = cursor().columnCount
    override fun getColumnName(index: Int): String = cursor().getColumnName(index)

    override fun close() {
        cursor?.close()
        cursor = null
    }
}
