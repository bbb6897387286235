// Stands in for the obfuscated name of androidx.sqlite's SQLiteStatement (s = bindText,
// e = bindLong, T = step, H = getText).
package c9

import sqlite.SQLiteStatement

interface c_2 : SQLiteStatement {
    fun s(index: Int, value: String) = bindText(index, value)
    fun e(index: Int, value: Long) = bindLong(index, value)
    fun T(): Boolean = step()
    fun H(index: Int): String = getText(index)
}
