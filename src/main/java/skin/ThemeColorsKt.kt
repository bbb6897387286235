package skin

/** The active skin's colours, as the service screens read them. */
fun themeColors(): SkinPalette = AppTheme.colors
