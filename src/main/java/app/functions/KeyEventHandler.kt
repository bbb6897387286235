/*
 * Handles key events for a D-pad screen and returns true when it consumes one. The constructor
 * arguments change meaning with caseIndex. Cases 0 to 4 read them as an optional close callback, a
 * navigator and a Boolean open flag. Other cases read them as the current keymap, a
 * SettingsViewModel and the nullable name of the entry being recorded. The two open-flag branches
 * share the same open and close rules and differ only in which arrows move focus while closed.
 */
package app.functions

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.callbacks.Callback2
import app.callbacks.Callback2Impl
import app.state.SettingsViewModel
import app.state.saveKeymap
import input.KeyEventHolder
import json.JsonObject2
import kotlinx.coroutines.launch
import navigation.GridNavigator
import navigation.GridState
import state.MutableState

/**
 * D-pad key handling.
 *   - cases 0 to 4: open/close a control with the flag and move focus
 *     (directions passed to [GridState.move]: 3 left, 4 right, 5 up, 6 down)
 *   - default: records the pressed key for the entry named by the flag in the keymap
 */
class KeyEventHandler(
    val callbackOrKeymap: Any?,
    val navigatorOrViewModel: Any?,
    val flag: MutableState<*>,
    val caseIndex: Int):Function1<KeyEventHolder, Boolean>{
    /**
     * Every branch acts only on ACTION_DOWN, so key-up events always return false.
     */
    override fun invoke (p0: KeyEventHolder): Boolean {
    return when (caseIndex) {
        // In cases 0, 1 and 4, all four arrows move focus while the control is closed.
        0,1,4 -> {
            val event = p0.keyEvent
            // The navigator must also be a GridState, because every branch that moves focus casts
            // it to one.
            val navigator = navigatorOrViewModel as GridNavigator
            val key = event.keyCode
            val flag = this.flag as MutableState<Boolean>

            // The flag keeps the branches apart. SELECT opens only when the control is closed, and
            // UP or DOWN close it only when it is open. For example, DPAD_DOWN while open closes
            // the control and moves down (6), but while closed it only moves down.
            when {
                // SELECT — abrir/confirmar
                event.action == KeyEvent.ACTION_DOWN && !flag.value && (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER) -> {
                    flag.value = true
                    true
                }

                // BACK / B / DOWN / UP — fecha o controle e move o foco
                event.action == KeyEvent.ACTION_DOWN && flag.value && (key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_BUTTON_B || key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_UP) -> {
                    flag.value = false
                    // With a null callback, only the flag and the focus change.
                    val callback = callbackOrKeymap as Callback2?
                    if (callback != null) (callback as Callback2Impl).onClose()
                    // BACK and BUTTON_B also take the else value, so closing with them moves focus
                    // down (6), the same as DPAD_DOWN.
                    val direction = if (key == KeyEvent.KEYCODE_DPAD_UP) 5 else 6
                    (navigator as GridState).move(direction, true)
                    true
                }

                // D-pad — move o foco de imediato
                event.action == KeyEvent.ACTION_DOWN && !flag.value && (key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_DPAD_LEFT || key == KeyEvent.KEYCODE_DPAD_RIGHT) -> {
                    // The guard limits key to the four arrows, so the else value applies only to
                    // RIGHT.
                    val direction = when (key) {
                        KeyEvent.KEYCODE_DPAD_UP   -> 5
                        KeyEvent.KEYCODE_DPAD_DOWN -> 6
                        KeyEvent.KEYCODE_DPAD_LEFT -> 3
                        else                       -> 4
                    }
                    (navigator as GridState).move(direction, true)
                    true
                }

                else -> false // outros eventos passam pro pai
            }
        }
        // Cases 2 and 3 do not consume LEFT or RIGHT while closed, so those keys return false and
        // reach the parent.
        2,3 -> {
            val event = p0.keyEvent
            val navigator = navigatorOrViewModel as GridNavigator
            val key = event.keyCode
            val flag = this.flag as MutableState<Boolean>

            when {
                // SELECT — abrir/confirmar
                event.action == KeyEvent.ACTION_DOWN && !flag.value && (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER) -> {
                    flag.value = true
                    true
                }
                // BACK / B / DOWN / UP — fecha o controle e move o foco
                event.action == KeyEvent.ACTION_DOWN && flag.value && (key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_BUTTON_B || key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_UP) -> {
                    flag.value = false
                    val callback = callbackOrKeymap as Callback2?
                    if (callback != null) (callback as Callback2Impl).onClose()
                    val direction = if (key == KeyEvent.KEYCODE_DPAD_UP) 5 else 6
                    (navigator as GridState).move(direction, true)
                    true
                }
                // DOWN / UP — move o foco de imediato pro item abaixo ou acima
                event.action == KeyEvent.ACTION_DOWN && !flag.value && (key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_UP) -> {
                    val direction = if (key == KeyEvent.KEYCODE_DPAD_UP) 5 else 6
                    (navigator as GridState).move(direction, true)
                    true
                }
                else -> false // outros eventos passam pro pai
            }
        }

        else -> {
            val event = p0.keyEvent
            // A null value means no entry is awaiting a key, so every event passes through
            // unconsumed.
            val flag = this.flag as MutableState<String?>
            if (flag.value != null && event.action == KeyEvent.ACTION_DOWN) {
                val keyCode = event.keyCode
                // BACK cancels recording. It clears the flag without changing the keymap, yet the
                // event is still consumed.
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    val newKeymap =
                        (callbackOrKeymap as Map<String, Int>).toMutableMap().apply {
                            put(flag.value!!, keyCode)
                        }
                    val jsonKeymap = JsonObject2(newKeymap.toMap()).toString()
                    val viewModel = navigatorOrViewModel as SettingsViewModel
                    // Saving runs in a coroutine, so it may finish after this method has already
                    // returned true.
                    viewModel.viewModelScope.launch {
                        saveKeymap(viewModel, jsonKeymap, 4)
                    }
                    // Clearing the name right away stops the next key press from also being
                    // recorded.
                    flag.value = null
                } else {
                    flag.value = null
                }
                true  // evento consumido

            } else {
                false  // passa pro parent normalmente
            }
        }
    }
}
}
