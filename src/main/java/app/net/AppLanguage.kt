package app.net

/**
 * The languages the app can be switched to. [tag] is the BCP 47 tag kept under
 * "locale_prefs"/"app_language_tag" and sent to TMDB; SYSTEM has none and follows the device.
 */
enum class AppLanguage(@JvmField val tag: String, @JvmField val label: String) {
    SYSTEM("", "System"),
    ENGLISH("en-US", "English"),
    GERMAN("de-DE", "Deutsch"),
    SPANISH("es-ES", "Español"),
    SPANISH_LATAM("es-MX", "Español (Latinoamérica)"),
    FRENCH("fr-FR", "Français"),
    ITALIAN("it-IT", "Italiano"),
    PORTUGUESE("pt-BR", "Português (Brasil)"),
    TURKISH("tr-TR", "Türkçe"),
    ARABIC("ar-SA", "العربية");

    val displayName: String get() = label

    /** The language's own name (the language list's second line when it differs): the labels are already native. */
    val nativeName: String get() = label

    companion object {
        /** The choices of the language dialog, SYSTEM first. */
        @JvmField val languages: List<AppLanguage> = entries.toList()
    }
}
