// Stands in for androidx.sqlite's SQLiteConnection: the connection that Room hands to DAO code.
package sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
    override fun close()
}
