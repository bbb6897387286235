// Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer): a handler that runs
// in a pointer input scope (j2.c0_2), and the pointerInput modifier whose element the node of the
// composable carrying it takes: the node runs the handler while it is composed, and a tap on it
// reaches the handler's scope (see UiNode).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

fun interface PointerInputEventHandler {
    suspend operator fun invoke(scope: j2.c0_2)
}

class PointerInputElement(val key: Any?, val handler: PointerInputEventHandler) : Modifier.Element

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = this then PointerInputElement(key1, block)

/** The last pointer input handler of the chain. */
val Modifier.pointerInputElement: PointerInputElement?
    get() = elements.lastOrNull { it is PointerInputElement } as PointerInputElement?
