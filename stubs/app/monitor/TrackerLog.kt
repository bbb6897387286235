// Stand-in for WorkManager's log tag of the constraint trackers.
package app.monitor

object TrackerLog {
    const val TAG = "WM-ConstraintTracker"
}
