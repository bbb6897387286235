// Stands in for androidx.sqlite's SQLiteStatement: bind by 1-based index, step through rows, read
// columns by 0-based index.
package sqlite

interface SQLiteStatement : AutoCloseable {
    fun bindText(index: Int, value: String)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindNull(index: Int)
    fun step(): Boolean
    fun getText(index: Int): String
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    override fun close()
}
