// Stand-in for Compose UI's key input (androidx.compose.ui.input.key): key events wrap Android's;
// a run sends none through the tree.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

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

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = this
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this
