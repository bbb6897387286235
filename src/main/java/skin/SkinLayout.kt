package skin

/**
 * The structural layout a skin builds on. [id] is what the skin setting stores when a built-in
 * layout is chosen, and the name a skin document gives as its `layout`.
 */
enum class SkinLayout(@JvmField val id: String) {
    // The order is the one the ordinal readers assume (SettingsScreen's skin names, ThemeColors' palettes).
    CLASSIC("classic"), ARCTIC_ZEPHYR("arctic_zephyr"), CFLIX("cflix");

    /** The layout a skin builds on: a built-in layout is its own. */
    fun baseLayout(): SkinLayout = this

    /** The layout family this layout builds on; each built-in layout is its own (as [theme.ThemeStyle.base]). */
    fun base(): SkinLayout = this

    /** The same family, as the anime detail matches CFLIX skins (`ThemeColors.style.family()`). */
    fun family(): SkinLayout = this

    /** The layout itself, as the search body reads the active style (`ThemeColors.style.value`). */
    val value: SkinLayout get() = this

    /** The layout itself, as the game detail reads the active style (`ThemeColors.style.overrideTheme`). */
    val overrideTheme: SkinLayout get() = this
}
