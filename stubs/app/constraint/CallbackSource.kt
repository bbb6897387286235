// Stand-in for WorkManager's BaseConstraintController: its tracker, whether a tracked state
// constrains work, and the reason code it reports.
package app.constraint

abstract class CallbackSource(val tracker: ConstraintTracker) {
    abstract fun isConstrained(state: Any?): Boolean

    abstract fun reason(): Int
}
