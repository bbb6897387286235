package theme

import skin.SkinLayout

/**
 * The skin style as the Kotlin screens name it: the three [SkinLayout]s in the same order, then
 * MODERNO, which no built-in layout selects. The order matters: the typography shapes go by
 * ordinal.
 */
enum class ThemeStyle {
    CLASSIC, ARCTIC_ZEPHYR, CFLIX, MODERNO;

    /** The layout family this style builds on; each style is its own. */
    val baseStyle: ThemeStyle get() = this

    val family: ThemeStyle get() = baseStyle

    fun base(): ThemeStyle = baseStyle

    fun resolved(): ThemeStyle = baseStyle

    /** What the skin setting stores for this built-in style (SkinLayout's id). */
    val id: String get() = SkinLayout.entries.getOrNull(ordinal)?.id ?: name.lowercase()

    companion object {
        fun of(layout: SkinLayout): ThemeStyle = entries[layout.ordinal]
    }
}
