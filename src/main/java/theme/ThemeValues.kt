package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The smallest cell (dp) of the adaptive poster grids (`LocalThemeValues`). */
class ThemeValues(val gridMinSize: Float) {
    val gridCellMinSize: Dp get() = gridMinSize.dp
}
