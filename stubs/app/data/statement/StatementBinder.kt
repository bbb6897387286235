// Stands in for Room's argument-binding helpers under their invented name: each call binds the
// holder's next argument.
package app.data.statement

object StatementBinder {
    @JvmStatic
    fun bindText(holder: SqlStatementHolder, value: String) = holder.statement.bindText(holder.nextIndex++, value)

    @JvmStatic
    fun bindInt(holder: SqlStatementHolder, value: Int) = holder.statement.bindLong(holder.nextIndex++, value.toLong())
}
