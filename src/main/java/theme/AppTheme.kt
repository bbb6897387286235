package theme

import app.layout.SkinLayoutGraph
import skin.SkinDimens
import skin.SkinPalette
import skin.SkinTokens
import skin.ThemeColors

/** The active skin under the name the Kotlin screens read it by; everything comes from [ThemeColors]. */
object AppTheme {
    /** The raw tokens, packed colours, for the decompiled screens. */
    fun colors(): SkinTokens = ThemeColors.getColors()

    /** The same tokens as Compose colours. */
    val colors: SkinPalette get() = SkinPalette(ThemeColors.getColors())

    val dimens: SkinDimens get() = SkinDimens(ThemeColors.getSettings(), ThemeColors.getColors())

    fun dimens(): SkinDimens = dimens

    val style: ThemeStyle get() = ThemeStyle.of(ThemeColors.style)

    val currentTheme: ThemeStyle get() = style

    val currentStyle: ThemeStyle get() = style

    val skin: Skin get() = style

    /** The loaded skin plugin's layout graph, or null when none overrides the built-in layout. */
    fun layoutConfig(): SkinLayoutGraph? = ThemeColors.getOverrideTheme()

    val layoutConfig: SkinLayoutGraph? get() = layoutConfig()

    /** The card and grid sizes of the active skin. */
    fun dimensions(): GridDimensions = GridDimensions(ThemeColors.getSettings())
}
