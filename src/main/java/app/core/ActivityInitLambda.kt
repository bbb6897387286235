/*
 * Returns one activity-related result, chosen by kind: 0 reports fully drawn, 1 creates the
 * fully-drawn reporter, 2 registers and returns a new NavigationInput, and 3 builds a
 * SavedStateViewModelFactory with the intent's extras. Any other kind builds an
 * OnBackPressedDispatcher.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import app.dispatch.DispatchRunnable
import app.input.NavigationInput

class ActivityInitLambda(
    val activity: ComponentActivity,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            1 -> {
                return ComponentActivity.createFullyDrawnReporter(activity)
            }
            2 -> {
                val input = NavigationInput()
                activity.navigationEventDispatcher.addInput(input)
                return input
            }
            3 -> {
                val owner = activity
                return SavedStateViewModelFactory(
                    owner.application,
                    owner,
                    if (owner.intent != null) owner.intent.extras else null
                )
            }
            else -> {
                val owner = activity
                val dispatcher = OnBackPressedDispatcher(ActivityRunnable(owner, 1))
                // On API 33 and above the dispatcher gets a lifecycle observer on the main thread,
                // posted there when called from another thread. Below 33 it is returned without
                // one.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(DispatchRunnable(2, owner, dispatcher))
                    } else {
                        owner.lifecycle.addObserver(LegacyLifecycleObserver(0, dispatcher, owner))
                    }
                }
                return dispatcher
            }
        }
    }
}
