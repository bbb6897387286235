package subtitle

/**
 * Only imdbId, title and year are nullable; season and episode always carry a value.
 */
data class SubtitleQuery(
    val imdbId: String?,
    val title: String?,
    val year: Int?,
    val isSeries: Boolean,
    val season: Int,
    val episode: Int,
    val preferredLanguage: String,
)
