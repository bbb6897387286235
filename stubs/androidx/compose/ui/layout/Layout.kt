// Stand-in for Compose UI's layout (androidx.compose.ui.layout): content scales, and Layout,
// which runs its content; nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

enum class ContentScale : m2.m_2 { Crop, Fit, FillBounds, FillWidth, Inside }

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any?) {
    androidx.compose.foundation.layout.UiNode("Layout", modifier = modifier, content = content)
}
