package app.core

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import app.runnables.IndexedRunnable

/**
 * Runs the pending [Runnable] on the next draw of the activity's decor view and stops
 * listening for draws once drawing has been reported or the timeout has passed.
 */
class FullyDrawnDecorExecutor(
    val activity: ComponentActivity
) : FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    /**
     * Holds at most one runnable. Calling execute again before a draw replaces it, and the earlier
     * one never runs.
     */
    var pendingRunnable: Runnable? = null
    var attached = false

    // Stop waiting for draws ten seconds after creation.
    val deadlineMillis =
        SystemClock.uptimeMillis() + 10000

    /**
     * The guard stops the listener from being added twice. Clearing attached in onDraw allows a
     * later reattach.
     */
    fun attachTo(view: View) {
        if (!attached) {
            attached = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingRunnable = runnable
        val view = activity.window.decorView
        if (attached) {
            // Request another draw so the pending runnable gets run.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate()
            } else {
                view.postInvalidate()
            }
        } else {
            // Not attached yet, so defer to the next animation frame.
            view.postOnAnimation(IndexedRunnable(this, 6))
        }
    }

    override fun onDraw() {
        val pendingRunnable = pendingRunnable
        if (pendingRunnable != null) {
            pendingRunnable.run()
            this.pendingRunnable = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            // reportedFully is read under the reporter's own lock.
            val reportedFully = synchronized(fullyDrawnReporter.lock) {
                fullyDrawnReporter.reportedFully
            }
            if (reportedFully) {
                attached = false
                // Remove the listener after the current draw pass.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            // Once the deadline has passed with nothing pending, stop listening even though
            // drawing was never reported.
            attached = false
            // Remove the listener after the current draw pass.
            activity.window.decorView.post(this)
        }
    }

    /**
     * An OnDrawListener cannot be removed from inside onDraw, so this is posted instead of being
     * called there.
     */
    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
