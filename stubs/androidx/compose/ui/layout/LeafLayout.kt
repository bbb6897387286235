// Stand-in for Compose UI's childless Layout(modifier, measurePolicy): a node of its own, carrying
// its modifier; nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: Any?) {
    androidx.compose.foundation.layout.UiNode("Layout", modifier = modifier)
}
