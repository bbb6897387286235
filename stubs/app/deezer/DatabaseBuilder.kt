// Stand-in: Room's database builder, under the invented name app.deezer.DatabaseBuilder: it keeps the settings and builds the database class.
package app.deezer

import android.content.Context
import sqlite.OpenHelperFactory
import java.util.concurrent.Executor

/** Builds the database [klass], named [name] (null: in memory). */
class DatabaseBuilder(val context: Context, val klass: Class<*>, val name: String?) {
    @JvmField var allowMainThreadQueries = false
    @JvmField var openHelperFactory: OpenHelperFactory? = null
    @JvmField var queryExecutor: Executor? = null
    @JvmField val callbacks = ArrayList<Any>()
    @JvmField var requireMigration = true
    @JvmField var fallbackOnDowngrade = false
    @JvmField var dropAllTables = false
    val migrations = ArrayList<Any>()

    fun addMigration(migration: Any) {
        migrations.add(migration)
    }

    fun build(): Any = klass.getDeclaredConstructor().newInstance()
}
