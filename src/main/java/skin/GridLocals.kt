package skin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppTheme

/** The grid sizes the games section reads from the composition; by default, the active skin's. */
object GridLocals {
    val LocalGridSizes: ProvidableCompositionLocal<GridSizes> =
        staticCompositionLocalOf { GridSizes(AppTheme.dimensions().gridItemWidth) }
}
