// Stand-in: an R8-merged pool of WorkManager's database lambdas under the invented name lambdas.IndexedFunction.
// Kind 14 resets the schedule-requested time of unfinished work and gives how many rows it changed: the
// stand-in androidx.work.impl.WorkDatabase stores no work, so none.
package lambdas

class IndexedFunction(@JvmField val kind: Int) : (Any) -> Any? {
    override fun invoke(database: Any): Any? = 0
}
