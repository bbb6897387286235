// Stand-in for Compose UI's focus (androidx.compose.ui.focus): a run has no focus to move.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

open class FocusRequester : interaction.ItemAnchor {
    fun requestFocus() {}
    fun freeFocus(): Boolean = true
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

interface FocusProperties {
    var canFocus: Boolean
    var up: FocusRequester get() = FocusRequester(); set(value) {}
    var down: FocusRequester get() = FocusRequester(); set(value) {}
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = this
