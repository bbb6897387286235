package subtitle

/**
 * releaseName may end with a " · HI" marker. source is null for OpenSubtitles results.
 */
data class Subtitle(
    val language: String,
    val languageCode: String,
    val url: String,
    val releaseName: String?,
    @JvmField val source: String?,
) {
    /** The line a result is listed under. */
    val label: String get() = language

    /** The release shown under the label. */
    val details: String? get() = releaseName
}
