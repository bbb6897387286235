// Stand-in: Compose foundation's text-field selection manager (an R8-merged library class in an app
// package, app.gesture.TextLayoutState): what its context menu reads of the field.
package app.gesture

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
}
