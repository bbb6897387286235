package handlers

import androidx.compose.ui.focus.FocusState

/**
 * A PIN field's focus (TextFieldLambda, kinds 27 and 28: the first and the second field): a field that loses it stops
 * being edited ([editing], which Enter set through the field's key handler).
 */
class StateLambda(private val editing: b1.f1_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(focus: Any?) {
        if (!(focus as FocusState).isFocused) editing.value = false
    }
}
