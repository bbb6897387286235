package app.storage.entity

/** A title saved to the library from a browse source; id is "<type>_<sourceId>". */
data class LibraryItem(
    val id: String,
    val type: String,
    val title: String,
    val posterUrl: String? = null,
    val description: String? = null,
    val sourceId: String? = null,
    val episodeId: String? = null,
)
