package theme

/** The active skin style under the name the provider sections read it by. */
object Themes {
    val active: ThemeStyle get() = AppTheme.style
}
