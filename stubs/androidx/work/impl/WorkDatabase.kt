// Stand-in: WorkManager's own database (its work records; no work is stored here), androidx.work.impl.WorkDatabase.
package androidx.work.impl

open class WorkDatabase {
    /** The work-spec DAO (R8 name w()), over this database. */
    fun w(): WorkSpecDao = WorkSpecDao(this)
}

/** WorkManager's WorkSpecDao: [a] is the database it queries (R8 name of its __db field). */
class WorkSpecDao(@JvmField val a: WorkDatabase)
