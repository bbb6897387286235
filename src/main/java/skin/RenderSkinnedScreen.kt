package skin

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.ThemedBrowseLayout

/**
 * Draws a plain screen's [header], [filters] and [content] where the loaded skin places the parts
 * of [screen] (or of its general browse layout). Returns false, drawing nothing, when the skin
 * gives no layout, so the caller draws its own column.
 */
@Composable
fun renderSkinnedScreen(
    screen: String,
    header: @Composable () -> Unit,
    filters: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
): Boolean = ThemedBrowseLayout(screen, false, 0.dp, null, header, filters ?: {}, content)
