package app.transaction

/**
 * The app's Room database as the transaction and download code names it; the database itself is
 * com.app.mlounge.data.local.AppDatabase.
 */
abstract class AppDatabase : t8.u_2()
