package skin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.AppTheme

/** By default, the active skin's poster grid columns. */
val LocalSkinConfig: ProvidableCompositionLocal<SkinConfig> = staticCompositionLocalOf { SkinConfig(AppTheme.dimensions().columns) }
