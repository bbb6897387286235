/*
 * Runs one of two suspend jobs chosen by kind, casting payload to the type that job needs. Kind 0
 * passes the flag to the view model's data store edit, and any other kind copies a text field's
 * selection to the clipboard.
 */
package app.state

import androidx.datastore.preferences.core.edit
import app.clip.ClipEntries
import app.flow.RequestOptions
import app.flow.getDataStore2
import app.gesture.TextLayoutState
import app.handle.HandleState
import app.input.PasswordTransformation
import app.selection.SelectionText
import app.text.OffsetMapping
import app.text.Ranges

class BackgroundTaskLambda(val payload: Any, val flag: Boolean, val kind: Int) {
    suspend fun invoke() {
        when (kind) {
            0 -> { val viewModel = payload as IptvViewModel; val repository = viewModel.repository; getDataStore2(repository.context).edit(RequestOptions(flag, null, 4)) }
            else -> {
            // Hands the selected text to the clipboard; with the flag set the selection is first collapsed to its end.
            val state = payload as TextLayoutState
            // Nothing is copied when the selection is collapsed or the field uses
            // PasswordTransformation. The text is read before the collapse, so moving the cursor
            // to the selection's max offset never empties what gets copied.
            val selectedText = if (!OffsetMapping.isCollapsed(state.currentValue().selection) && state.transformation !is PasswordTransformation) { val result = SelectionText.selectedText(state.currentValue()); if (flag) { val cursor = OffsetMapping.maxOffset(state.currentValue().selection); val newValue = TextLayoutState.createValue(state.currentValue().text, Ranges.of(cursor, cursor)); state.onValueChange.invoke(newValue); state.setHandleState(HandleState.None) }; result } else null
            // Without a clipboard the copy is skipped, but a collapse asked for by the flag has
            // already happened.
            if (selectedText == null) return; val clipboard = state.clipboard; if (clipboard != null) { val entry = ClipEntries.of(selectedText); clipboard.setClip(entry) }
        }
        }
    }
}
