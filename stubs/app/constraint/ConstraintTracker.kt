// Stand-in for WorkManager's ConstraintTracker: the listeners under one lock and the tracked state;
// subclasses read the state and start tracking it.
package app.constraint

abstract class ConstraintTracker {
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintListener>()
    var state: Any? = null

    abstract fun readState(): Any?

    open fun startTracking() {}

    open fun stopTracking() {}
}
