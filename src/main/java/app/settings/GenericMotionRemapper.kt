/*
 * Records a joystick stick deflection as the binding for the button named in pendingKeyState, then
 * stores the updated map and ends the wait. Events are consumed only while a button is pending and
 * the source is a joystick; all others return false so normal handling continues.
 */
package app.settings

import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.state.SettingsViewModel
import bi.c_2
import kotlinx.coroutines.launch

internal class GenericMotionRemapper(
    private val bindings: Map<String, Int>,
    private val scope: SettingsViewModel,
    private val pendingKeyState: MutableState<String?>,
) : View.OnGenericMotionListener {
    /**
     * Returns true only when a binding was written; with "A" pending and Y at -0.8, "A" gets
     * 10001.
     */
    override fun onGenericMotion(view: View, event: MotionEvent): Boolean {
        val key = pendingKeyState.value ?: return false
        if ((event.source and InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) return false
        val x = event.getAxisValue(MotionEvent.AXIS_X)
        val y = event.getAxisValue(MotionEvent.AXIS_Y)
        val z = event.getAxisValue(MotionEvent.AXIS_Z)
        val rz = event.getAxisValue(MotionEvent.AXIS_RZ)
        // Stick directions are stored under the codes 10001..10008
        val code = when {
            y < -0.5f -> 10001
            y > 0.5f -> 10002
            x < -0.5f -> 10003
            x > 0.5f -> 10004
            rz < -0.5f -> 10005
            rz > 0.5f -> 10006
            z < -0.5f -> 10007
            z > 0.5f -> 10008
            else -> return false
        }
        // Works on a copy, so the constructor's map is untouched, and an existing entry for key is
        // overwritten.
        val updated = bindings.toMutableMap().apply { put(key, code) }
        val encoded = c_2(updated.toMap()).toString()
        // Saving runs in the view model's scope and outlives this call, which does not wait for
        // it.
        scope.viewModelScope.launch { GamepadBindingStore.saveBindings(scope, encoded) }
        // Clearing the pending key ends capture, so later motion falls through at the first check.
        pendingKeyState.value = null
        return true
    }
}
