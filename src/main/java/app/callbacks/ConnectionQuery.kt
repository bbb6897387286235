package app.callbacks

import app.storage.entity.Profile
import sqlite.SQLiteConnection

/**
 * Reads run on the connection they are given; kind 13 lists every profile in display order.
 */
class ConnectionQuery(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        connection.prepare("SELECT * FROM profiles ORDER BY displayOrder ASC, createdAt ASC").use { statement ->
            val id = cursor.CursorUtil.columnIndex(statement, "id")
            val name = cursor.CursorUtil.columnIndex(statement, "name")
            val avatarIcon = cursor.CursorUtil.columnIndex(statement, "avatarIcon")
            val avatarUrl = cursor.CursorUtil.columnIndex(statement, "avatarUrl")
            val online = cursor.CursorUtil.columnIndex(statement, "isOnlineAccount")
            val email = cursor.CursorUtil.columnIndex(statement, "accountEmail")
            val token = cursor.CursorUtil.columnIndex(statement, "accountToken")
            val lastServerTimeMs = cursor.CursorUtil.columnIndex(statement, "lastServerTimeMs")
            val position = cursor.CursorUtil.columnIndex(statement, "displayOrder")
            val createdAt = cursor.CursorUtil.columnIndex(statement, "createdAt")
            val result = mutableListOf<Profile>()
            while (statement.step()) {
                result.add(
                    Profile(
                        statement.getText(id),
                        statement.getText(name),
                        statement.getText(avatarIcon),
                        if (statement.isNull(avatarUrl)) null else statement.getText(avatarUrl),
                        statement.getLong(online) != 0L,
                        if (statement.isNull(email)) null else statement.getText(email),
                        if (statement.isNull(token)) null else statement.getText(token),
                        statement.getLong(lastServerTimeMs),
                        statement.getLong(position).toInt(),
                        statement.getLong(createdAt),
                    )
                )
            }
            return result
        }
    }
}
