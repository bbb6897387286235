// Stands in for the obfuscated name of androidx.sqlite's SQLiteConnection (Y = prepare).
package c9

import sqlite.SQLiteConnection

interface a_2 : SQLiteConnection {
    fun Y(sql: String): c_2
}
