package skin

import app.layout.SkinMetrics

/**
 * The skin theme as the TV detail items read it: the active colors, metrics and layout of
 * [ThemeColors].
 */
object SkinTheme {
    @JvmStatic
    fun colors(): SkinTokens = ThemeColors.getColors()

    @JvmStatic
    fun dimens(): SkinMetrics = ThemeColors.getSettings()

    @JvmStatic
    val layout: SkinLayout get() = ThemeColors.style
}
