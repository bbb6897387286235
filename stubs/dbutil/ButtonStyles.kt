// Stands in for androidx.room's DBUtil.performSuspending under its invented name.
package dbutil

object ButtonStyles {
    @JvmStatic
    suspend fun <R> performQuery(
        database: t8.u_2,
        isReadOnly: Boolean,
        usePooledStatements: Boolean,
        query: (sqlite.SQLiteConnection) -> R,
    ): R = database.perform(isReadOnly, usePooledStatements, query)
}
