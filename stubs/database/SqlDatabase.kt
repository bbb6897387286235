// Stand-in for Room's framework-database reflection holder under the name
// app.di.LazyDefaultProvider reads (kind 18): SQLiteDatabase's hidden getThreadSession method,
// looked up once, or null where it can't be had.
package database

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

object SqlDatabase {
    @JvmField
    val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        runCatching { SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
    }
}
