package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The grid values the screens read from the composition; by default, the active skin's. */
object ThemeLocals {
    val LocalGridConfig: ProvidableCompositionLocal<GridConfig> =
        staticCompositionLocalOf { GridConfig(AppTheme.dimensions().columns) }

    val LocalThemeValues: ProvidableCompositionLocal<ThemeValues> =
        staticCompositionLocalOf { ThemeValues(AppTheme.dimensions().gridItemWidth) }
}

/** The grid values under the name the movie screens read them by. */
val LocalScreenMetrics: ProvidableCompositionLocal<ThemeValues> get() = ThemeLocals.LocalThemeValues
