// Stand-in for Compose UI's focus (androidx.compose.ui.focus): focus rests on one recorded node
// (RecordedNode.focused): the one whose modifier carries the requester that the code last asked for
// focus, the one last clicked, or the one a D-pad key moved to (input/key/Keys.kt); focus events and
// properties are left out.
package androidx.compose.ui.focus

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier

open class FocusRequester : interaction.ItemAnchor {
    /** The node whose modifier carries this requester, once one is composed. */
    var node: RecordedNode? = null

    fun requestFocus() {
        node?.let { RecordedNode.focused = it }
    }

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

/** A requester on the chain: the node that takes the modifier is the one it gives focus to. */
class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element

/** Focus can rest on the node that takes the modifier. */
object FocusableElement : Modifier.Element

/** The modifier that [node] takes: kept for its key handlers and focus, and its requesters point at the node. */
fun takeModifier(node: RecordedNode, modifier: Modifier) {
    node.modifier = modifier
    modifier.elements.forEach { if (it is FocusRequesterElement) it.requester.node = node }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then FocusRequesterElement(focusRequester)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = this
