package app.transaction

import app.data.db.FavouriteQueries

/**
 * The app's Room database as the transaction and download code names it; the database itself is
 * com.app.mlounge.data.local.AppDatabase.
 */
abstract class AppDatabase : t8.u_2() {
    /** The favourite-games DAO, as the profile wipe reaches it. */
    abstract val queries: FavouriteQueries

    suspend fun <R> runTransaction(writable: Boolean, block: suspend AppDatabase.() -> R): R =
        transaction { block() }
}
