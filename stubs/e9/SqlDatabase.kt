// Stand-in for androidx.sqlite's SupportSQLiteDatabase under the invented name e9.SqlDatabase (= app.sqlite.SqlDatabase).
package e9

interface SqlDatabase : app.sqlite.SqlDatabase
