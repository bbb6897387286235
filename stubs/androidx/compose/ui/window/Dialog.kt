// Stand-in for Compose UI's Dialog (androidx.compose.ui.window): its content goes into the tree
// under a Dialog node, whose dismiss handler is its click.
package androidx.compose.ui.window

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    UiNode("Dialog", onClick = onDismissRequest, content = content)
}
