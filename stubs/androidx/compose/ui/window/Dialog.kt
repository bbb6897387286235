// Stand-in for Compose UI's Dialog (androidx.compose.ui.window): its content goes into the tree
// under a Dialog node, whose dismiss handler is its click and, while it shows, the back press.
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onDismissRequest)
    UiNode("Dialog", onClick = onDismissRequest, content = content)
}
