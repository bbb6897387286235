// Stand-in for Compose UI's childless Layout(modifier, measurePolicy): a node of its own, carrying
// its modifier and the description of the content its elements draw; nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: Any?) {
    val drawn = modifier.elements.filterIsInstance<ModifierNodeElement>().lastOrNull()
    androidx.compose.foundation.layout.UiNode("Image", description = drawn?.contentDescription, modifier = modifier)
}
