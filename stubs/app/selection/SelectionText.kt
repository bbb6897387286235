// Stand-in: Compose foundation's TextFieldValue.getSelectedText under an invented name (app.selection).
package app.selection

import e3.y_2
import kotlin.math.max
import kotlin.math.min

object SelectionText {
    /** The text between the value's selection ends, whichever way round they lie. */
    @JvmStatic
    fun selectedText(value: y_2): String {
        val start = (value.b shr 32).toInt()
        val end = (value.b and 0xffffffffL).toInt()
        return value.a.substring(min(start, end), max(start, end))
    }
}
