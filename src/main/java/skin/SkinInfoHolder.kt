package skin

/** The active skin's colours as the service account panels read them (OffcloudSettingsContent). */
object SkinInfoHolder {
    @JvmStatic
    fun current(): SkinTokens = ThemeColors.getColors()
}
