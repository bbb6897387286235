// Stand-in: WorkManager's own database (its work records; no work is stored here), androidx.work.impl.WorkDatabase.
package androidx.work.impl

open class WorkDatabase
