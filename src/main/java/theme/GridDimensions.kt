package theme

import app.layout.SkinMetrics

/**
 * Sizes (dp) of the card rows and grids of the active skin, as the screens read them through
 * `AppTheme.dimensions()`. Widths come from [SkinMetrics]; the skin gives no spacing, so the
 * gaps are the ones the screens' own grids use (8 between grid cells, 12 between row cards).
 */
class GridDimensions(private val metrics: SkinMetrics) {
    /** A poster cell of a grid. */
    val gridItemWidth: Float get() = metrics.posterWidth
    val gridSpacing: Float get() = 8f
    /** A card of a row (carousel). */
    val itemSize: Float get() = metrics.cardWidth
    val itemSpacing: Float get() = 12f
    /** A landscape card (channels, episodes) of a row. */
    val secondaryItemSize: Float get() = metrics.landscapeCardWidth
    val secondaryItemSpacing: Float get() = 12f
    val startPadding: Float get() = metrics.screenStart
    val endPadding: Float get() = metrics.screenEnd

    /** Poster cells that fit across a 960dp-wide TV screen between the screen paddings. */
    val columns: Int
        get() = ((SCREEN_WIDTH - startPadding - endPadding + gridSpacing) / (gridItemWidth + gridSpacing)).toInt().coerceAtLeast(1)

    private companion object {
        const val SCREEN_WIDTH = 960f
    }
}
