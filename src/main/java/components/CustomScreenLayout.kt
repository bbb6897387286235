package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.BrowseLayout
import app.layout.LayoutRect

/**
 * A browse screen drawn where the skin's [layout] places its parts. A part the layout leaves
 * unplaced is not drawn, except the grid, which then fills the screen right of [startInset] and
 * below [topInset]. The divider follows the filters. [focusFirst] asks for the grid to take the
 * first focus, which this build's composition does not track.
 */
@Composable
fun CustomScreenLayout(
    layout: BrowseLayout,
    startInset: Dp,
    topInset: Dp,
    focusFirst: Boolean,
    hero: @Composable () -> Unit,
    divider: @Composable () -> Unit,
    filters: @Composable () -> Unit,
    grid: @Composable (Dp) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        LayoutSlot(layout.hero, "hero" in layout.hidden, hero)
        LayoutSlot(layout.filters, "filters" in layout.hidden) {
            Column {
                filters()
                divider()
            }
        }
        val gridRect = layout.grid ?: LayoutRect(startInset.value, topInset.value, SCREEN_WIDTH - startInset.value, SCREEN_HEIGHT - topInset.value)
        LayoutSlot(gridRect, "row" in layout.hidden) { grid(0.dp) }
    }
}

/** Where a browse screen's parts go when the skin's layout leaves them unplaced. */
class SlotPlacements(val hero: LayoutRect?, val topBar: LayoutRect, val filters: LayoutRect, val grid: LayoutRect)

/**
 * The default places on a 960x540 screen: the hero across the top, [heroHeight] high, when
 * [showHero]; below it the top bar and filters, together [headerHeight] high (the filters take all
 * but 24dp of it); the grid under them to the bottom. [belowNavRail] starts the parts right of the
 * skin's nav rail.
 */
fun defaultSlotPlacements(showHero: Boolean, headerHeight: Dp, heroHeight: Dp, belowNavRail: Boolean): SlotPlacements {
    val left = if (belowNavRail) theme.AppTheme.dimens.navRailWidth.value else 0f
    val width = SCREEN_WIDTH - left
    val top = if (showHero) heroHeight.value.coerceAtMost(SCREEN_HEIGHT - headerHeight.value) else 0f
    val header = headerHeight.value
    return SlotPlacements(
        hero = if (showHero) LayoutRect(left, 0f, width, top) else null,
        topBar = LayoutRect(left, top, width, TOP_BAR),
        filters = LayoutRect(left, top + TOP_BAR, width, header - TOP_BAR),
        grid = LayoutRect(left, top + header, width, (SCREEN_HEIGHT - top - header).coerceAtLeast(0f)),
    )
}

private const val SCREEN_WIDTH = 960f
private const val SCREEN_HEIGHT = 540f
private const val TOP_BAR = 24f
