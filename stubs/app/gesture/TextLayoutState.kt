// Stand-in: Compose foundation's text-field selection manager (an R8-merged library class in an app
// package, app.gesture.TextLayoutState): what its context menu reads of the field.
package app.gesture

import app.clip.Clipboard
import app.handle.HandleState
import e3.y_2
import input.OffsetMapping
import text.AnnotatedString
import text.TextRange
import textfield.ContextMenuHandler

interface TextLayoutState {
    fun isEditable(): Boolean

    fun getTransformedText(): AnnotatedString?

    val selection: TextRange?

    val offsetMapping: OffsetMapping

    val menuHandler: ContextMenuHandler?

    // What its copy (BackgroundTaskLambda's other kind) reads: the field's value, its visual transformation,
    // the value-change callback, the handles and the clipboard.
    fun currentValue(): y_2

    val transformation: Any?

    val onValueChange: (y_2) -> Unit

    fun setHandleState(state: HandleState)

    val clipboard: Clipboard?

    companion object {
        @JvmStatic
        fun createValue(text: String, selection: Long): y_2 = y_2(text, selection)
    }
}
