package screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.ThemedBrowseLayout

/**
 * Draws a list screen's parts where the loaded skin places those of [screen]: [header] as the hero
 * ([panelWidth] across, placed by default when [showHeader]), the [topBar] text, the [filters] and
 * the [content]. Returns false, drawing nothing, when the skin gives no layout.
 */
@Composable
fun showSkinLayout(
    screen: String,
    showHeader: Boolean,
    panelWidth: Float,
    header: (@Composable () -> Unit)?,
    topBar: @Composable () -> Unit,
    filters: @Composable () -> Unit,
    content: @Composable () -> Unit,
): Boolean = ThemedBrowseLayout(screen, showHeader, panelWidth.dp, header, topBar, filters, content)
