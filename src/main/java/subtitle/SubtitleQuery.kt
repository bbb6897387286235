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
) {
    /** The form the player's search builds the query in. */
    constructor(
        imdb: String?,
        title: String?,
        isSeries: Boolean,
        season: Int,
        episode: Int,
        lang: String,
        year: Int?,
    ) : this(imdb, title, year, isSeries, season, episode, lang)

    /** The preferred language, as the merged search sorts by it. */
    val language: String get() = preferredLanguage
}
