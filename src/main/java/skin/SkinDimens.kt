package skin

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.defaults.ChipGroup
import app.layout.SkinMetrics
import theme.GridDimensions

/**
 * The active [SkinMetrics] (and the nav rail width of [SkinTokens]) as Dp, under the names the
 * Kotlin screens read them by (`AppTheme.dimens`, `appDimens()`, `SkinInfo.dimens`).
 */
class SkinDimens(private val metrics: SkinMetrics, private val tokens: SkinTokens) {
    val screenPaddingStart: Dp get() = metrics.screenStart.dp
    val screenPaddingEnd: Dp get() = metrics.screenEnd.dp
    val contentStartPadding: Dp get() = screenPaddingStart
    val contentEndPadding: Dp get() = screenPaddingEnd
    val startPadding: Dp get() = screenPaddingStart
    val endPadding: Dp get() = screenPaddingEnd
    val cardWidth: Dp get() = metrics.cardWidth.dp
    /** The card width of the CFLIX layout, whichever skin is active. */
    val cflixCardWidth: Dp get() = ChipGroup.defaultMetrics(SkinLayout.CFLIX).cardWidth.dp
    val heroHeight: Dp get() = metrics.billboardHeight.dp
    val navRailWidth: Dp get() = tokens.navRailWidth.dp
    /** The gap between the cards of a row. */
    val cardSpacing: Dp get() = GridDimensions(metrics).itemSpacing.dp
    val cflixCardSpacing: Dp get() = GridDimensions(ChipGroup.defaultMetrics(SkinLayout.CFLIX)).itemSpacing.dp
    val paddingStart: Dp get() = screenPaddingStart
    val paddingEnd: Dp get() = screenPaddingEnd
    val posterWidth: Dp get() = metrics.posterWidth.dp
    val posterHeight: Dp get() = metrics.posterHeight.dp
    val rowHeight: Dp get() = metrics.rowHeight.dp
    /** A content card's width, and the gap between cards, as the movie carousel reads them. */
    val contentWidth: Dp get() = cardWidth
    val itemSpacing: Dp get() = cardSpacing
    /** The search grids' smallest cell: a card, a wide card (videos, albums), and the CFLIX layout's card and gap. */
    val minItemWidth: Dp get() = cardWidth
    val wideMinItemWidth: Dp get() = metrics.wideCardWidth.dp
    val comicMinItemWidth: Dp get() = cflixCardWidth
    val comicItemSpacing: Dp get() = cflixCardSpacing
    /** The skin gives no top bar height: the 56dp of a Material top app bar. */
    val topBarHeight: Dp get() = 56.dp
}
