/*
 * Routes one callback value to a settings job chosen by kind. Strings and floats go to coroutines
 * launched in the SettingsViewModel's viewModelScope, and the shared MutableState is then updated,
 * usually by resetting it to false.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.state.FloatUpdateLambda
import app.state.SettingsViewModel
import app.state.StringSetContinuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FlagUpdateHandler(private val scope: SettingsViewModel, private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Only kind 0 keeps the value in the state; kinds 1 to 3 reset the state to false
                // instead.
                val v = arg as String
                state.value = v
                scope.viewModelScope.launch(block = StringSetContinuation(scope, v, null, 5))
            }
            1 -> {
                arg as String
                scope.viewModelScope.launch(block = StringSetContinuation(scope, arg, null, 3))
                state.value = false
            }
            2 -> {
                arg as Float
                scope.viewModelScope.launch(block = FloatUpdateLambda(scope, arg, null, 0))
                state.value = false
            }
            3 -> {
                arg as String
                scope.viewModelScope.launch(block = StringSetContinuation(scope, arg, null, 2))
                state.value = false
            }
            else -> {
                // Every kind other than 0 to 3 expects a Boolean, and false leaves everything
                // untouched. PairActionHandler passes kind 4 to receive a job's result here.
                if ((arg as Boolean) == true) {
                    scope.setUpdated(true)
                    state.value = false
                }
            }
        }
    }
}
