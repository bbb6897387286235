// Stand-in helper: runs a content slot that a Java caller hands to a Material component, with the
// force flag (1) so that its body runs; a scoped slot (a button's row, a card's column) gets the
// scope it is typed with.
package y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The receiver of a scoped slot (a row's or a column's). */
object ContentScope : a0.c2_2, a0.y_2, app.callbacks.LayoutScope, app.callbacks.Button

@Suppress("UNCHECKED_CAST")
@Composable
internal fun runSlot(content: Any?) {
    (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 1)
}

/** A hoisted slot may be a plain composable (a back arrow written as `@Composable () -> Unit`): it runs without the scope. */
@Composable
internal fun runScopedSlot(content: Any?) {
    runtime.Slots.content(content, ContentScope, currentComposer, 1)
}
