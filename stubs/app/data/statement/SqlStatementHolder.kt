// Stands in for Room's query-argument holder (RoomSQLiteQuery) under its invented name: the
// statement whose arguments a bind callback fills, one after the other.
package app.data.statement

import sqlite.SQLiteStatement

class SqlStatementHolder(val statement: SQLiteStatement) {
    var nextIndex: Int = 1
}
