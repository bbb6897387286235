package skin

/** The active skin under the name the person screens read it by. */
object SkinInfo {
    val colors: SkinPalette get() = AppTheme.colors

    val dimens: SkinDimens get() = AppTheme.dimens

    val style: SkinLayout get() = ThemeColors.style
}
