package app.storage.entity

/** A title played from a browse source (its history entry); id is "<type>_<sourceId>", episodeId the episode's title. */
data class LibraryItem(
    val id: String,
    val type: String,
    val title: String,
    val posterUrl: String? = null,
    val description: String? = null,
    val sourceId: String? = null,
    val episodeId: String? = null,
)
