/*
 * Wraps a BackgroundTask launch in a no-argument action. It uses whatever CoroutineScope the
 * caller supplied rather than the view model's own, so the task is cancelled along with that
 * scope.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.BackgroundTask
import app.state.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTaskAction(private val scope: CoroutineScope, private val context: Context, private val title: String, private val repository: SettingsViewModel, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = BackgroundTask(context, title, repository, state, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
