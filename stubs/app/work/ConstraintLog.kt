// Stand-in for WorkManager's log tag of the network-request constraint controller.
package app.work

object ConstraintLog {
    const val TAG = "WM-NetworkRequestConstraintController"
}
