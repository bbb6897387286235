// Stand-in: Room's DBUtil.performBlocking under the invented name app.deezer.DatabaseUtils: runs [block] on the database (the stand-in databases have no connection of their own).
package app.deezer

object DatabaseUtils {
    @JvmStatic
    fun runQuery(database: Any, readOnly: Boolean, inTransaction: Boolean, block: (Any) -> Any?): Any? = block(database)
}
