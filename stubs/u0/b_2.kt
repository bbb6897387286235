// Stands in for the obfuscated androidx.room helper that runs a DAO body on the database's
// connection: o(db, readOnly, inTransaction, block).
package u0

object b_2 {
    @JvmStatic
    suspend fun <R> o(db: t8.u_2, readOnly: Boolean, inTransaction: Boolean, block: (c9.a_2) -> R): R =
        db.perform(readOnly, inTransaction, block)
}
