// Stand-in for androidx.sqlite's SupportSQLiteDatabase under the invented name app.sqlite.SqlDatabase.
package app.sqlite

interface SqlDatabase {
    fun execSql(sql: String)
}
