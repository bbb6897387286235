// Stands in for androidx.room's query-flow builder under its invented name.
package queryflow

import observable.ObservableQuery

object CursorUtil {
    @JvmStatic
    fun createQueryFlow(database: t8.u_2, tableNames: Array<String>, queryFactory: (sqlite.SQLiteConnection) -> Any?): ObservableQuery =
        ObservableQuery(u4.a0_2.c(database, tableNames, queryFactory))
}
