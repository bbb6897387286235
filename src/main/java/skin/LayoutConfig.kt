package skin

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.LocalScreenMetrics

/** The poster grid's smallest cell as the search body reads it (`LocalLayoutConfig.current.gridMinSize`). */
class LayoutConfig(val gridMinSize: Dp)

/** [LayoutConfig] from the composition's screen metrics ([LocalScreenMetrics]). */
object LocalLayoutConfig {
    val current: LayoutConfig @Composable get() = LayoutConfig(LocalScreenMetrics.current.gridCellMinSize)
}
