// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under the invented name app.transaction.SqliteCallback.
package app.transaction

import app.sqlite.SqlDatabase

abstract class SqliteCallback {
    /** Called when the database connection is being configured, before it is created or opened. */
    open fun onConfigure(db: SqlDatabase) {}
}
