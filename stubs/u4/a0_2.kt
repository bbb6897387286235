// Stands in for the obfuscated androidx.room helpers: e = column index by name (a: -1 if absent),
// c = a flow that runs a read now and again after every committed write to one of its tables; and, merged into the same
// class by R8, h the icon of the settings' adult-section switch (the section is PIN-locked, so a lock).
package u4

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import sqlite.SQLiteStatement

object a0_2 {
    private val lock by lazy { c2.f_2("Filled.Lock") }

    @JvmStatic fun h(): c2.f_2 = lock
    private val file by lazy { c2.f_2("AutoMirrored.Filled.InsertDriveFile") }
    /** A file icon (the IPTV settings' local playlist pick). */
    @JvmStatic fun f(): c2.f_2 = file
    /** The smartphone icon of the TV/mobile chooser, built by its first user (ModeChooserContent). */
    @JvmField var j: c2.f_2? = null

    @JvmStatic
    fun e(statement: SQLiteStatement, name: String): Int = cursor.CursorUtil.columnIndex(statement, name)

    /** a = Room's columnIndexOf: like e, but -1 when the statement has no such column. */
    @JvmStatic
    fun a(statement: SQLiteStatement, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull {
            statement.getColumnName(it) == name || statement.getColumnName(it) == "`$name`"
        } ?: -1

    @JvmStatic
    fun <R> c(db: t8.u_2, tables: Array<String>, block: (c9.a_2) -> R): v8.k_2 =
        v8.k_2(combine(tables.map { db.tableVersion(it) }) { }.map { db.perform(true, false, block) })
}
