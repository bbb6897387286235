package skin

/** Named-argument copy of [SkinTokens]; colours not given keep the receiver's value. */
fun SkinTokens.copy(
    background: Long = this.background,
    surface: Long = this.surface,
    surfaceVariant: Long = this.surfaceVariant,
    card: Long = this.card,
    cardBorder: Long = this.cardBorder,
    accent: Long = this.accent,
    accentDark: Long = this.accentDark,
    secondary: Long = this.secondary,
    tertiary: Long = this.tertiary,
    danger: Long = this.danger,
    onBackground: Long = this.onBackground,
    onSurface: Long = this.onSurface,
    onSurfaceVariant: Long = this.onSurfaceVariant,
    onSurfaceDim: Long = this.onSurfaceDim,
    focusBorder: Long = this.focusBorder,
    selectedItemBg: Long = this.selectedItemBg,
    error: Long = this.error,
    success: Long = this.success,
    ratingStar: Long = this.ratingStar,
): SkinTokens = SkinTokens.copy(
    this, background, surface, surfaceVariant, card, cardBorder, accent, accentDark, secondary, tertiary, danger,
    onBackground, onSurface, onSurfaceVariant, onSurfaceDim, focusBorder, selectedItemBg, error, success, ratingStar, 0,
)
