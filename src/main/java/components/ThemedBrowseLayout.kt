package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.layout.BrowseLayout
import app.layout.LayoutRect
import theme.AppTheme

/**
 * Draws a browse screen's parts where the loaded skin places them: the skin's layout for [screen]
 * or else its general browse layout. Returns false, drawing nothing, when the skin gives none, so
 * the caller draws its own column. A skin that places no hero gets it across the top,
 * [heroHeight] high, when [showHero] is set.
 */
@Composable
fun ThemedBrowseLayout(
    screen: String,
    showHero: Boolean,
    heroHeight: Dp,
    hero: (@Composable () -> Unit)?,
    header: (@Composable () -> Unit)?,
    filters: @Composable () -> Unit,
    grid: @Composable () -> Unit,
): Boolean {
    val graph = AppTheme.layoutConfig() ?: return false
    val layout: BrowseLayout = graph.screens[screen]?.browse ?: graph.browse
    if (!layout.isNotEmpty) return false
    Box(Modifier.fillMaxSize()) {
        if (hero != null) {
            val heroRect = layout.hero ?: if (showHero) LayoutRect(0f, 0f, SCREEN_WIDTH, heroHeight.value) else null
            LayoutSlot(heroRect, "hero" in layout.hidden, hero)
        }
        if (header != null) LayoutSlot(layout.text, "text" in layout.hidden, header)
        LayoutSlot(layout.filters, "filters" in layout.hidden, filters)
        LayoutSlot(layout.row, "row" in layout.hidden, grid)
    }
    return true
}

private const val SCREEN_WIDTH = 960f
