// Stands in for androidx.sqlite's helper that reports how many rows the last write changed.
package resources

import sqlite.SQLiteConnection

object StringResources {
    @JvmStatic
    fun changes(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
}
