package app.ui.theme

import skin.SkinPalette
import theme.AppTheme

/** The active skin's colours, as the episode rows read them. */
fun appColors(): SkinPalette = AppTheme.colors
