// Stand-in for WorkManager's Room insert adapters, merged into one class by table code (app.data.db.g_2; 9-13).
// No work is stored (see androidx.work.impl.WorkDatabase), so it holds only its code.
package app.data.db

class g_2(@JvmField val code: Int)
