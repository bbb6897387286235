// Stand-in for Compose UI's key input (androidx.compose.ui.input.key): key events wrap Android's;
// onKeyEvent and onPreviewKeyEvent put their handlers on the chain for the node, and a key event that
// reaches the activity goes to them as Compose sends it (dispatchKeyEvent).
package androidx.compose.ui.input.key

import androidx.compose.runtime.CompositionHost
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusableElement

data class Key(val keyCode: Long) {
    companion object {
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER.toLong())
        val DirectionCenter = Key(android.view.KeyEvent.KEYCODE_DPAD_CENTER.toLong())
        val Back = Key(android.view.KeyEvent.KEYCODE_BACK.toLong())
    }
}

enum class KeyEventType { Unknown, KeyUp, KeyDown }

open class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong())
val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        else -> KeyEventType.Unknown
    }

/** A key handler on the chain: a preview one sees the event on its way down to the focused node, the other on its way up. */
class KeyElement(val preview: Boolean, val handler: (KeyEvent) -> Boolean) : Modifier.Element

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this then KeyElement(false, onKeyEvent)
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this then KeyElement(true, onPreviewKeyEvent)

/**
 * Sends [native] through the composition: from the root down to the focused node the preview
 * handlers, then from it back up the others, until one takes it. A D-pad arrow that none takes
 * moves the focus to the next node that takes it in the tree (the previous one for up and left),
 * entering at the first or the last where nothing has it: the tree's order stands in for the layout
 * that the stand-in leaves out.
 */
fun CompositionHost.dispatchKeyEvent(native: android.view.KeyEvent): Boolean {
    val path = RecordedNode.focused?.let { root.pathTo(it) }.orEmpty()
    val chains = path.map { (it.modifier as? Modifier)?.elements.orEmpty().filterIsInstance<KeyElement>() }
    val event = h2.b_2(native)
    if (chains.flatten().any { it.preview && it.handler(event) }) return true
    if (chains.asReversed().any { chain -> chain.asReversed().any { !it.preview && it.handler(event) } }) return true
    if (native.action != android.view.KeyEvent.ACTION_DOWN) return false
    val forward = when (native.keyCode) {
        android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> true
        android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT -> false
        else -> return false
    }
    val focusable = ArrayList<RecordedNode>().also { root.collectFocusable(it) }
    val at = focusable.indexOf(path.lastOrNull())
    val next = if (at < 0) (if (forward) focusable.firstOrNull() else focusable.lastOrNull()) else focusable.getOrNull(if (forward) at + 1 else at - 1)
    next?.let { RecordedNode.focused = it }
    return next != null
}

private fun RecordedNode.pathTo(node: RecordedNode): List<RecordedNode>? =
    if (this === node) listOf(this) else children.firstNotNullOfOrNull { it.pathTo(node) }?.let { listOf(this) + it }

/** Clickable nodes, text fields and focusable ones, in the tree's order. */
private fun RecordedNode.collectFocusable(into: MutableList<RecordedNode>) {
    if (onClick != null || onValueChange != null || (modifier as? Modifier)?.elements.orEmpty().contains(FocusableElement)) into.add(this)
    children.forEach { it.collectFocusable(into) }
}
