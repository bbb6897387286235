// Stand-in for Compose runtime's MutableLongState under the invented name the Kotlin pools give it
// (app.gesture.BackPressState): update sets its value.
package app.gesture

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class BackPressState(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun update(value: Long) {
        longValue = value
    }
}
