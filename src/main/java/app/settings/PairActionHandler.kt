/*
 * Handles a two-value callback by launching a string job in the SettingsViewModel's scope. In most
 * kinds it then clears the shared state to false.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.state.CallbackStringJob
import app.state.SettingsViewModel
import app.state.StringPairJob
import app.state.StringSetContinuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PairActionHandler(private val scope: SettingsViewModel, private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                scope.viewModelScope.launch(block = StringPairJob(scope, first as String?, second as String?, null, 1))
                state.value = false
            }
            1 -> {
                // Unlike kind 0, the non-null casts here throw when either value is null.
                scope.viewModelScope.launch(block = StringPairJob(scope, first as String, second as String, null, 1))
                state.value = false
            }
            2 -> {
                scope.viewModelScope.launch(block = StringPairJob(scope, first as String?, second as String?, null, 0))
                state.value = false
            }
            3 -> {
                scope.viewModelScope.launch(block = StringSetContinuation(scope, first as String, null, 0))
                // The updated flag is raised at once, without waiting for the launched job.
                scope.setUpdated(true)
                state.value = false
            }
            else -> {
                val key = first as String
                // The state is not cleared here. FlagUpdateHandler kind 4 is passed to the job
                // instead, and when it is called with true it sets the updated flag and clears the
                // state.
                val onDone = FlagUpdateHandler(scope, state, 4)
                scope.viewModelScope.launch(block = CallbackStringJob(scope, onDone, key, null, 4))
            }
        }
    }
}
