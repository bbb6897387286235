// Stands in for androidx.room's statement helper that finds a result column by name (and, under the
// same R8 name, material-icons' Filled.Lock).
package cursor

import sqlite.SQLiteStatement

object CursorUtil {
    /** The index of the column named [name] (also matched when the result names it `name`). */
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int {
        for (i in 0 until statement.getColumnCount()) {
            val column = statement.getColumnName(i)
            if (column == name || column == "`$name`") return i
        }
        throw IllegalArgumentException("Column '$name' does not exist")
    }

    /** Also under this name: material-icons' Filled.Lock (the adult destination's selected icon). */
    @JvmStatic
    fun filledAdult(): vector.ImageVector = filledAdult

    /** Also under this name: the cache of Filled.Dashboard that the settings screen builds. */
    @JvmField var dashboardIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    private val filledAdult by lazy { androidx.compose.ui.graphics.vector.ImageVector("Filled.Lock") }
}
